/*
 * Binds call-history or user-profile entities to a prepared INSERT OR REPLACE statement for a Room
 * database, and tableId picks the table once at construction. Room's EntityInsertionAdapter base
 * calls createQuery for the SQL and bind to fill its placeholders, so the bind indexes must follow
 * the column list position for position. Nullable fields become SQL NULL and Booleans become 0 or
 * 1. The three list fields of a user are stored as JSON text made with Gson. For user rows, owner
 * must be a UserStore whose converter field holds a UserConverters.
 */
package app.user.dao;

import com.open.chat.bean.CallRecord;
import com.open.chat.bean.Images;
import com.open.chat.bean.UserInfoBean;
import com.open.chat.bean.Videos;

import converters.UserConverters;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class RecordInsertAdapter extends EntityInsertionAdapter {
    // 0 binds CallRecord rows, any other value binds UserInfoBean rows
    public final int tableId;
    /**
     * Only the user branch of bind reads this, casting it to UserStore to reach its converter. An
     * adapter built with tableId 0 never touches it.
     */
    public final Object owner;

    /**
     * tableId is final, so one adapter instance always writes to the same table.
     */
    public RecordInsertAdapter(Object owner, RoomDatabase db, int tableId) {
        super(db);
        this.tableId = tableId;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // The call table has five placeholders and the user table twenty-eight, and bind's indexes
        // 1..5 and 1..28 follow these column lists in order. Adding or reordering a column means
        // changing both places. OR REPLACE makes a row that clashes with an existing key replace
        // that row instead of failing the insert.
        return tableId == 0 ? "INSERT OR REPLACE INTO `call` (`endTime`,`uid`,`direction`,`type`,`duration`) VALUES (?,?,?,?,?)" :
                "INSERT OR REPLACE INTO `user` (`uid`,`accStatus`,`age`,`avatar`,`coin`,`imToken`,`introduce`,`isNew`,`loveTendency`,`nickname`,`notDisturb`,`sex`,`soundType`,`token`,`userCountry`,`hasRegister`,`vipType`,`price`,`level`,`distance`,`isLike`,`inBlack`,`recommend`,`acType`,`leftTime`,`impression`,`images`,`videos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        if (tableId == 0) {
            CallRecord entity = (CallRecord) value;
            // SQLite parameter indexes start at 1. None of the five call columns has a null
            // branch.
            stmt.bindLong(1, entity.getEndTime());
            stmt.bindLong(2, entity.getUid());
            stmt.bindString(3, entity.getDirection());
            stmt.bindString(4, entity.getType());
            stmt.bindLong(5, entity.getDuration());
        } else {
            UserInfoBean entity = (UserInfoBean) value;
            stmt.bindLong(1, entity.getUid());
            // Each nullable user field follows one pattern: null binds NULL, otherwise the value
            // is widened to long or bound as a string. For example, a null age leaves column 3
            // NULL rather than 0.
            if (entity.getAccStatus() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindLong(2, (long) entity.getAccStatus());
            }

            if (entity.getAge() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, (long) entity.getAge());
            }

            if (entity.getAvatar() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, entity.getAvatar());
            }

            if (entity.getCoin() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, (long) entity.getCoin());
            }

            if (entity.getImToken() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, entity.getImToken());
            }

            if (entity.getIntroduce() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, entity.getIntroduce());
            }

            // Boolean columns are stored as integers: null stays NULL, true becomes 1 and false
            // becomes 0, so a missing flag stays distinguishable from false. The same pattern
            // repeats for notDisturb, hasRegister, isLike, inBlack and recommend.
            Boolean _tmp = entity.isNew();
            Integer _tmp_1;
            if (_tmp == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = entity.isNew()  ? 1 : 0;
            }

            if (_tmp_1 == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindLong(8, (long) _tmp_1);
            }

            if (entity.getLoveTendency() == null) {
                stmt.bindNull(9);
            } else {
                stmt.bindLong(9, (long) entity.getLoveTendency());
            }

            if (entity.getNickname() == null) {
                stmt.bindNull(10);
            } else {
                stmt.bindString(10, entity.getNickname());
            }

            Boolean _tmp1 = entity.getNotDisturb();
            Integer _tmp_2;
            if (_tmp1 == null) {
                _tmp_2 = null;
            } else {
                _tmp_2 = entity.getNotDisturb() ? 1 : 0;
            }

            if (_tmp_2 == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindLong(11, (long) _tmp_2);
            }

            if (entity.getSex() == null) {
                stmt.bindNull(12);
            } else {
                stmt.bindLong(12, (long) entity.getSex());
            }

            if (entity.getSoundType() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindLong(13, (long) entity.getSoundType());
            }

            if (entity.getToken() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, entity.getToken());
            }

            if (entity.getUserCountry() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, entity.getUserCountry());
            }

            Boolean _tmp2 = entity.getHasRegister();
            Integer _tmp_3;
            if (_tmp2 == null) {
                _tmp_3 = null;
            } else {
                _tmp_3 = entity.getHasRegister() ? 1 : 0;
            }

            if (_tmp_3 == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindLong(16, (long) _tmp_3);
            }

            if (entity.getVipType() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindLong(17, (long) entity.getVipType());
            }

            if (entity.getPrice() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindLong(18, (long) entity.getPrice());
            }

            if (entity.getLevel() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindLong(19, (long) entity.getLevel());
            }

            if (entity.getDistance() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindLong(20, (long) entity.getDistance());
            }

            Boolean _tmp3 = entity.isLike();
            Integer _tmp_4;
            if (_tmp3 == null) {
                _tmp_4 = null;
            } else {
                _tmp_4 = entity.isLike() ? 1 : 0;
            }

            if (_tmp_4 == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindLong(21, (long) _tmp_4);
            }

            Boolean _tmp4 = entity.getInBlack();
            Integer _tmp_5;
            if (_tmp4 == null) {
                _tmp_5 = null;
            } else {
                _tmp_5 = entity.getInBlack() ? 1 : 0;
            }

            if (_tmp_5 == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindLong(22, (long) _tmp_5);
            }

            Boolean _tmp5 = entity.getRecommend();
            Integer _tmp_6;
            if (_tmp5 == null) {
                _tmp_6 = null;
            } else {
                _tmp_6 = entity.getRecommend() ? 1 : 0;
            }

            if (_tmp_6 == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindLong(23, (long) _tmp_6);
            }

            // acType and leftTime are bound directly with no null branch; apart from uid, every
            // other user column has one.
            stmt.bindLong(24, entity.getAcType());
            stmt.bindLong(25, entity.getLeftTime());
            // The cast fails with ClassCastException if owner is not a UserStore.
            UserConverters _typeConverter = (UserConverters) ((UserStore) owner).converter;
            List<String> _tmp6 = entity.getImpression();
            // getClass only dereferences the converter, so a null converter throws
            // NullPointerException here before any JSON is built. The JSON itself comes from a
            // fresh Gson, not from the converter.
            _typeConverter.getClass();
            String _tmp_7;
            if (_tmp6 == null) {
                _tmp_7 = null;
            } else {
                // A null list binds NULL, while an empty list is serialized by Gson to the text []
                // and stored as that text.
                _tmp_7 = new Gson().toJson(_tmp6);
            }

            if (_tmp_7 == null) {
                stmt.bindNull(26);
            } else {
                stmt.bindString(26, _tmp_7);
            }

            UserConverters _typeConverter2 = (UserConverters) ((UserStore) owner).converter;
            // images and videos go through the same JSON path for columns 27 and 28.
            List<Images> _tmp7 = entity.getImages();
            _typeConverter2.getClass();
            String _tmp_8;
            if (_tmp7 == null) {
                _tmp_8 = null;
            } else {
                _tmp_8 = (new Gson()).toJson(_tmp7);
            }

            if (_tmp_8 == null) {
                stmt.bindNull(27);
            } else {
                stmt.bindString(27, _tmp_8);
            }

            UserConverters _typeConverter3 = (UserConverters) ((UserStore) owner).converter;
            List<Videos> _tmp8 = entity.getVideos();
            _typeConverter3.getClass();
            String __tmp = null;
            if (_tmp8 != null) {
                __tmp = (new Gson()).toJson(_tmp8);
            }

            if (__tmp == null) {
                stmt.bindNull(28);
            } else {
                stmt.bindString(28, __tmp);
            }
        }
    }
}
