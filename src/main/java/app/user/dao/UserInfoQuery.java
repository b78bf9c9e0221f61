/*
 * Reads rows of the user table through a prepared Room query and maps each row to a UserInfoBean.
 * kind 0 turns every row of the cursor into a bean and returns the list; any other kind maps only
 * the first row and returns it, or returns null when the cursor is empty. Nullable integer, text
 * and 0/1 flag columns are copied as boxed values with SQL NULL kept as null. The impression,
 * images and videos columns hold JSON text that Gson parses into lists. UserStore.observeUser
 * builds kind 1 and getAllFlow builds kind 0, and each hands the object to
 * CoroutinesRoom.createFlow over the user table.
 */
package app.user.dao;

import android.database.Cursor;

import com.open.chat.bean.UserInfoBean;

import converters.UserConverters;

import com.google.gson.Gson;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import tokens.ImagesTypeToken;
import tokens.ImpressionTypeToken;
import tokens.VideosTypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserInfoQuery implements Callable {
    /**
     * 0 returns a List of every row; any other value returns a single UserInfoBean or null.
     */
    public final int kind;
    /**
     * Supplies the RoomDatabase in database and the converter object that is checked before each
     * list column.
     */
    public final UserStore owner;
    /**
     * Already bound by the caller; call() only runs it, so the same bindings apply on every call.
     */
    public final RoomSQLiteQuery query;

    /**
     * kind is stored as given; only the value 0 gets its own branch.
     */
    public UserInfoQuery(UserStore userStore, RoomSQLiteQuery roomSqlQuery, int kind) {
        this.kind = kind;
        this.owner = userStore;
        this.query = roomSqlQuery;
    }

    /**
     * Returns an ArrayList for kind 0 and a UserInfoBean or null otherwise, so callers must cast
     * according to kind.
     */
    @Override
    public final Object call() {
        // Both branches read the same 28 columns with the same conversions; they differ only in
        // how many rows are mapped and in the return type.
        switch (kind) {
            case 0: {
                // false asks DBUtil not to copy the cursor into memory first, and null passes no
                // cancellation signal; the finally below must close the cursor.
                Cursor cursor = DBUtil.query((RoomDatabase) owner.database, query, false, null);
                try {
                    // Indexes are looked up by name once, before any row is read. If a column is
                    // missing from the result, getColumnIndexOrThrow throws, no row is read, and
                    // the cursor is still closed.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int accStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accStatus");
                    int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int coinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coin");
                    int imTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imToken");
                    int introduceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introduce");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int loveTendencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loveTendency");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int notDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notDisturb");
                    int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int soundTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soundType");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int userCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCountry");
                    int hasRegisterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRegister");
                    int vipTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipType");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                    int inBlackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inBlack");
                    int recommendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommend");
                    int acTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acType");
                    int leftTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leftTime");
                    int impressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "impression");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
                    // Presized to the row count; an empty result yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once, in
                    // cursor order.
                    while (cursor.moveToNext()) {
                        // uid, acType and leftTime are taken as primitives with no isNull check,
                        // unlike every other column.
                        int uid = cursor.getInt(uidIndex);
                        // Nullable integer columns keep SQL NULL as a null Integer instead of
                        // calling getInt on a NULL cell.
                        Integer accStatus = cursor.isNull(accStatusIndex) ? null : Integer.valueOf(cursor.getInt(accStatusIndex));
                        Integer age = cursor.isNull(ageIndex) ? null : Integer.valueOf(cursor.getInt(ageIndex));
                        // Text columns follow the same rule: NULL becomes null, and anything else
                        // is read with getString.
                        String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        Integer coin = cursor.isNull(coinIndex) ? null : Integer.valueOf(cursor.getInt(coinIndex));
                        String imToken = cursor.isNull(imTokenIndex) ? null : cursor.getString(imTokenIndex);
                        String introduce = cursor.isNull(introduceIndex) ? null : cursor.getString(introduceIndex);
                        // Flags are first read as a nullable Integer and converted to Boolean just
                        // below.
                        Integer isNewValue = cursor.isNull(isNewIndex) ? null : Integer.valueOf(cursor.getInt(isNewIndex));
                        Boolean isNew;
                        if (isNewValue == null) {
                            isNew = null;
                        } else {
                            // 0 maps to false and any other value, for example 1 or 5, maps to
                            // true; NULL stays null rather than false.
                            isNew = Boolean.valueOf(isNewValue.intValue() != 0);
                        }
                        Integer loveTendency = cursor.isNull(loveTendencyIndex) ? null : Integer.valueOf(cursor.getInt(loveTendencyIndex));
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        Integer notDisturbValue = cursor.isNull(notDisturbIndex) ? null : Integer.valueOf(cursor.getInt(notDisturbIndex));
                        Boolean notDisturb;
                        if (notDisturbValue == null) {
                            notDisturb = null;
                        } else {
                            notDisturb = Boolean.valueOf(notDisturbValue.intValue() != 0);
                        }
                        Integer sex = cursor.isNull(sexIndex) ? null : Integer.valueOf(cursor.getInt(sexIndex));
                        Integer soundType;
                        // Same null-preserving read as the ternaries around it, written as an if.
                        if (cursor.isNull(soundTypeIndex)) {
                            soundType = null;
                        } else {
                            soundType = Integer.valueOf(cursor.getInt(soundTypeIndex));
                        }
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String userCountry = cursor.isNull(userCountryIndex) ? null : cursor.getString(userCountryIndex);
                        Integer hasRegisterValue = cursor.isNull(hasRegisterIndex) ? null : Integer.valueOf(cursor.getInt(hasRegisterIndex));
                        Boolean hasRegister;
                        if (hasRegisterValue == null) {
                            hasRegister = null;
                        } else {
                            hasRegister = Boolean.valueOf(hasRegisterValue.intValue() != 0);
                        }
                        Integer vipType = cursor.isNull(vipTypeIndex) ? null : Integer.valueOf(cursor.getInt(vipTypeIndex));
                        Integer price = cursor.isNull(priceIndex) ? null : Integer.valueOf(cursor.getInt(priceIndex));
                        Integer level = cursor.isNull(levelIndex) ? null : Integer.valueOf(cursor.getInt(levelIndex));
                        Integer distance = cursor.isNull(distanceIndex) ? null : Integer.valueOf(cursor.getInt(distanceIndex));
                        Integer isLikeValue = cursor.isNull(isLikeIndex) ? null : Integer.valueOf(cursor.getInt(isLikeIndex));
                        Boolean isLike;
                        if (isLikeValue == null) {
                            isLike = null;
                        } else {
                            isLike = Boolean.valueOf(isLikeValue.intValue() != 0);
                        }
                        Integer inBlackValue = cursor.isNull(inBlackIndex) ? null : Integer.valueOf(cursor.getInt(inBlackIndex));
                        Boolean inBlack;
                        if (inBlackValue == null) {
                            inBlack = null;
                        } else {
                            inBlack = Boolean.valueOf(inBlackValue.intValue() != 0);
                        }
                        Integer recommendValue = cursor.isNull(recommendIndex) ? null : Integer.valueOf(cursor.getInt(recommendIndex));
                        Boolean recommend;
                        if (recommendValue == null) {
                            recommend = null;
                        } else {
                            recommend = Boolean.valueOf(recommendValue.intValue() != 0);
                        }
                        // Passed to the bean as plain ints, so no null can reach these two
                        // parameters.
                        int acType = cursor.getInt(acTypeIndex);
                        int leftTime = cursor.getInt(leftTimeIndex);
                        // Each JSON column is read as text first. The converter's getClass() call
                        // that follows discards its result and only throws NullPointerException if
                        // owner.converter is null.
                        String impressionJson = cursor.isNull(impressionIndex) ? null : cursor.getString(impressionIndex);
                        ((UserConverters) owner.converter).getClass();
                        List impression;
                        // A NULL column maps to a null list, not an empty one. A non-null string
                        // is parsed by Gson against the type from the token. If parsing throws, the
                        // exception leaves call() and no partial list is returned.
                        if (impressionJson == null) {
                            impression = null;
                        } else {
                            // A new token and a new Gson are created for every row and every list
                            // column.
                            Type impressionType = new ImpressionTypeToken().getType();
                            impression = (List) new Gson().fromJson(impressionJson, impressionType);
                        }
                        // images and videos repeat the impression steps, each with its own type
                        // token, so the three lists can hold different element types.
                        String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        ((UserConverters) owner.converter).getClass();
                        List images;
                        if (imagesJson == null) {
                            images = null;
                        } else {
                            Type imagesType = new ImagesTypeToken().getType();
                            images = (List) new Gson().fromJson(imagesJson, imagesType);
                        }
                        // Read after impression and images, so if parsing an earlier column
                        // throws, this one is never reached.
                        String videosJson = cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex);
                        ((UserConverters) owner.converter).getClass();
                        List videos;
                        if (videosJson == null) {
                            videos = null;
                        } else {
                            Type videosType = new VideosTypeToken().getType();
                            videos = (List) new Gson().fromJson(videosJson, videosType);
                        }
                        // Arguments are positional and follow the column order read above; adding
                        // or moving a column means changing both the reads and this call together.
                        arrayList.add(new UserInfoBean(uid, accStatus, age, avatar, coin, imToken, introduce, isNew, loveTendency, nickname, notDisturb, sex, soundType, token, userCountry, hasRegister, vipType, price, level, distance, isLike, inBlack, recommend, acType, leftTime, impression, images, videos));
                    }
                    // Returned while the cursor is still open; the finally closes it before the
                    // caller receives the list.
                    return arrayList;
                } finally {
                    // Runs on normal return and on any exception from column lookup, reading or
                    // JSON parsing.
                    cursor.close();
                }
            }
            // Any kind other than 0, such as the 1 that observeUser passes.
            default: {
                Cursor cursor = DBUtil.query((RoomDatabase) owner.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int accStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accStatus");
                    int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                    int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int coinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coin");
                    int imTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imToken");
                    int introduceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "introduce");
                    int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
                    int loveTendencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loveTendency");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int notDisturbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notDisturb");
                    int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
                    int soundTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soundType");
                    int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    int userCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userCountry");
                    int hasRegisterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasRegister");
                    int vipTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipType");
                    int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int distanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    int isLikeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLike");
                    int inBlackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inBlack");
                    int recommendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommend");
                    int acTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acType");
                    int leftTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leftTime");
                    int impressionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "impression");
                    int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    int videosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videos");
                    // Stays null when the cursor has no rows, and call() then returns that null.
                    UserInfoBean userInfoBean = null;
                    // Only the first row is mapped; any further rows in the result are ignored.
                    if (cursor.moveToFirst()) {
                        int uid = cursor.getInt(uidIndex);
                        Integer accStatus = cursor.isNull(accStatusIndex) ? null : Integer.valueOf(cursor.getInt(accStatusIndex));
                        Integer age = cursor.isNull(ageIndex) ? null : Integer.valueOf(cursor.getInt(ageIndex));
                        String avatar = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                        Integer coin = cursor.isNull(coinIndex) ? null : Integer.valueOf(cursor.getInt(coinIndex));
                        String imToken = cursor.isNull(imTokenIndex) ? null : cursor.getString(imTokenIndex);
                        String introduce = cursor.isNull(introduceIndex) ? null : cursor.getString(introduceIndex);
                        Integer isNewValue = cursor.isNull(isNewIndex) ? null : Integer.valueOf(cursor.getInt(isNewIndex));
                        // Same flag rule as kind 0 in conditional form: NULL gives null, 0 gives
                        // false, and any other value gives true.
                        Boolean isNew = isNewValue == null ? null : Boolean.valueOf(isNewValue.intValue() != 0);
                        Integer loveTendency = cursor.isNull(loveTendencyIndex) ? null : Integer.valueOf(cursor.getInt(loveTendencyIndex));
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        Integer notDisturbValue = cursor.isNull(notDisturbIndex) ? null : Integer.valueOf(cursor.getInt(notDisturbIndex));
                        Boolean notDisturb = notDisturbValue == null ? null : Boolean.valueOf(notDisturbValue.intValue() != 0);
                        Integer sex = cursor.isNull(sexIndex) ? null : Integer.valueOf(cursor.getInt(sexIndex));
                        Integer soundType = cursor.isNull(soundTypeIndex) ? null : Integer.valueOf(cursor.getInt(soundTypeIndex));
                        String token = cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex);
                        String userCountry = cursor.isNull(userCountryIndex) ? null : cursor.getString(userCountryIndex);
                        Integer hasRegisterValue = cursor.isNull(hasRegisterIndex) ? null : Integer.valueOf(cursor.getInt(hasRegisterIndex));
                        Boolean hasRegister = hasRegisterValue == null ? null : Boolean.valueOf(hasRegisterValue.intValue() != 0);
                        Integer vipType = cursor.isNull(vipTypeIndex) ? null : Integer.valueOf(cursor.getInt(vipTypeIndex));
                        Integer price = cursor.isNull(priceIndex) ? null : Integer.valueOf(cursor.getInt(priceIndex));
                        Integer level = cursor.isNull(levelIndex) ? null : Integer.valueOf(cursor.getInt(levelIndex));
                        Integer distance = cursor.isNull(distanceIndex) ? null : Integer.valueOf(cursor.getInt(distanceIndex));
                        Integer isLikeValue = cursor.isNull(isLikeIndex) ? null : Integer.valueOf(cursor.getInt(isLikeIndex));
                        Boolean isLike = isLikeValue == null ? null : Boolean.valueOf(isLikeValue.intValue() != 0);
                        Integer inBlackValue = cursor.isNull(inBlackIndex) ? null : Integer.valueOf(cursor.getInt(inBlackIndex));
                        Boolean inBlack = inBlackValue == null ? null : Boolean.valueOf(inBlackValue.intValue() != 0);
                        Integer recommendValue = cursor.isNull(recommendIndex) ? null : Integer.valueOf(cursor.getInt(recommendIndex));
                        Boolean recommend = recommendValue == null ? null : Boolean.valueOf(recommendValue.intValue() != 0);
                        int acType = cursor.getInt(acTypeIndex);
                        int leftTime = cursor.getInt(leftTimeIndex);
                        // The three JSON columns behave exactly as in kind 0, including a fresh
                        // token and Gson for each column.
                        String impressionJson = cursor.isNull(impressionIndex) ? null : cursor.getString(impressionIndex);
                        ((UserConverters) owner.converter).getClass();
                        List impression;
                        if (impressionJson == null) {
                            impression = null;
                        } else {
                            Type impressionType = new ImpressionTypeToken().getType();
                            // A JSON parse failure here propagates out of call(), and no bean is
                            // returned.
                            impression = (List) new Gson().fromJson(impressionJson, impressionType);
                        }
                        String imagesJson = cursor.isNull(imagesIndex) ? null : cursor.getString(imagesIndex);
                        ((UserConverters) owner.converter).getClass();
                        List images;
                        if (imagesJson == null) {
                            images = null;
                        } else {
                            Type imagesType = new ImagesTypeToken().getType();
                            images = (List) new Gson().fromJson(imagesJson, imagesType);
                        }
                        String videosJson = cursor.isNull(videosIndex) ? null : cursor.getString(videosIndex);
                        ((UserConverters) owner.converter).getClass();
                        List videos;
                        if (videosJson == null) {
                            videos = null;
                        } else {
                            Type videosType = new VideosTypeToken().getType();
                            videos = (List) new Gson().fromJson(videosJson, videosType);
                        }
                        // Same positional argument order as kind 0.
                        userInfoBean = new UserInfoBean(uid, accStatus, age, avatar, coin, imToken, introduce, isNew, loveTendency, nickname, notDisturb, sex, soundType, token, userCountry, hasRegister, vipType, price, level, distance, isLike, inBlack, recommend, acType, leftTime, impression, images, videos);
                    }
                    // null is a valid result and means no matching user.
                    return userInfoBean;
                } finally {
                    // Closes the cursor whether a bean, null or an exception leaves the block.
                    cursor.close();
                }
            }
        }
    }

    /**
     * This runs when the garbage collector finalizes the object, not when call() returns. The
     * query therefore stays usable for repeated call() runs until then. Both kinds release it the
     * same way, through release().
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
