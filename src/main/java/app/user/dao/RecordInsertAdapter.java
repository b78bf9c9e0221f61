package app.user.dao;

import com.open.chat.bean.CallRecord;
import com.open.chat.bean.Images;
import com.open.chat.bean.UserInfoBean;
import com.open.chat.bean.Videos;

import converter.TypeConverters;

import d8.n_2;

import g1.i_2;
import g1.y_2;

import j1.g_2;

import java.util.List;

/**
 * Binds one entity into the insert statement chosen by tableId. A given instance always targets
 * the same table.
 */
public final class RecordInsertAdapter extends i_2 {
    // 0 binds CallRecord rows, any other value binds UserInfoBean rows
    public final int tableId;
    public final Object owner;

    public RecordInsertAdapter(Object owner, y_2 db, int tableId) {
        super(db);
        this.tableId = tableId;
        this.owner = owner;
    }

    @Override
    public final String n() {
        // Placeholders follow the column lists: five for call and twenty-eight for user. Bind
        // indices in t start at 1 and run in the same order. OR REPLACE overwrites any existing
        // row whose key or unique column matches.
        return tableId == 0 ? "INSERT OR REPLACE INTO `call` (`endTime`,`uid`,`direction`,`type`,`duration`) VALUES (?,?,?,?,?)" :
                "INSERT OR REPLACE INTO `user` (`uid`,`accStatus`,`age`,`avatar`,`coin`,`imToken`,`introduce`,`isNew`,`loveTendency`,`nickname`,`notDisturb`,`sex`,`soundType`,`token`,`userCountry`,`hasRegister`,`vipType`,`price`,`level`,`distance`,`isLike`,`inBlack`,`recommend`,`acType`,`leftTime`,`impression`,`images`,`videos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void t(g_2 stmt, Object value) {
        if (tableId == 0) {
            // value must match tableId, or the cast throws ClassCastException.
            CallRecord entity = (CallRecord) value;
            // CallRecord columns have no null checks, so the getters' results go straight to P and
            // o.
            stmt.P(1, entity.getEndTime());
            stmt.P(2, entity.getUid());
            stmt.o(3, entity.getDirection());
            stmt.o(4, entity.getType());
            stmt.P(5, entity.getDuration());
        } else {
            UserInfoBean entity = (UserInfoBean) value;
            stmt.P(1, entity.getUid());
            // Nullable columns never pass null to P or o. A null field goes to A with the same
            // index instead.
            if (entity.getAccStatus() == null) {
                stmt.A(2);
            } else {
                stmt.P(2, (long) entity.getAccStatus());
            }

            if (entity.getAge() == null) {
                stmt.A(3);
            } else {
                stmt.P(3, (long) entity.getAge());
            }

            if (entity.getAvatar() == null) {
                stmt.A(4);
            } else {
                stmt.o(4, entity.getAvatar());
            }

            if (entity.getCoin() == null) {
                stmt.A(5);
            } else {
                stmt.P(5, (long) entity.getCoin());
            }

            if (entity.getImToken() == null) {
                stmt.A(6);
            } else {
                stmt.o(6, entity.getImToken());
            }

            if (entity.getIntroduce() == null) {
                stmt.A(7);
            } else {
                stmt.o(7, entity.getIntroduce());
            }

            // Booleans are stored as 1 or 0, and null stays distinct from false.
            Boolean _tmp = entity.isNew();
            Integer _tmp_1;
            if (_tmp == null) {
                _tmp_1 = null;
            } else {
                _tmp_1 = entity.isNew()  ? 1 : 0;
            }

            if (_tmp_1 == null) {
                stmt.A(8);
            } else {
                stmt.P(8, (long) _tmp_1);
            }

            if (entity.getLoveTendency() == null) {
                stmt.A(9);
            } else {
                stmt.P(9, (long) entity.getLoveTendency());
            }

            if (entity.getNickname() == null) {
                stmt.A(10);
            } else {
                stmt.o(10, entity.getNickname());
            }

            Boolean _tmp1 = entity.getNotDisturb();
            Integer _tmp_2;
            if (_tmp1 == null) {
                _tmp_2 = null;
            } else {
                _tmp_2 = entity.getNotDisturb() ? 1 : 0;
            }

            if (_tmp_2 == null) {
                stmt.A(11);
            } else {
                stmt.P(11, (long) _tmp_2);
            }

            if (entity.getSex() == null) {
                stmt.A(12);
            } else {
                stmt.P(12, (long) entity.getSex());
            }

            if (entity.getSoundType() == null) {
                stmt.A(13);
            } else {
                stmt.P(13, (long) entity.getSoundType());
            }

            if (entity.getToken() == null) {
                stmt.A(14);
            } else {
                stmt.o(14, entity.getToken());
            }

            if (entity.getUserCountry() == null) {
                stmt.A(15);
            } else {
                stmt.o(15, entity.getUserCountry());
            }

            Boolean _tmp2 = entity.getHasRegister();
            Integer _tmp_3;
            if (_tmp2 == null) {
                _tmp_3 = null;
            } else {
                _tmp_3 = entity.getHasRegister() ? 1 : 0;
            }

            if (_tmp_3 == null) {
                stmt.A(16);
            } else {
                stmt.P(16, (long) _tmp_3);
            }

            if (entity.getVipType() == null) {
                stmt.A(17);
            } else {
                stmt.P(17, (long) entity.getVipType());
            }

            if (entity.getPrice() == null) {
                stmt.A(18);
            } else {
                stmt.P(18, (long) entity.getPrice());
            }

            if (entity.getLevel() == null) {
                stmt.A(19);
            } else {
                stmt.P(19, (long) entity.getLevel());
            }

            if (entity.getDistance() == null) {
                stmt.A(20);
            } else {
                stmt.P(20, (long) entity.getDistance());
            }

            Boolean _tmp3 = entity.isLike();
            Integer _tmp_4;
            if (_tmp3 == null) {
                _tmp_4 = null;
            } else {
                _tmp_4 = entity.isLike() ? 1 : 0;
            }

            if (_tmp_4 == null) {
                stmt.A(21);
            } else {
                stmt.P(21, (long) _tmp_4);
            }

            Boolean _tmp4 = entity.getInBlack();
            Integer _tmp_5;
            if (_tmp4 == null) {
                _tmp_5 = null;
            } else {
                _tmp_5 = entity.getInBlack() ? 1 : 0;
            }

            if (_tmp_5 == null) {
                stmt.A(22);
            } else {
                stmt.P(22, (long) _tmp_5);
            }

            Boolean _tmp5 = entity.getRecommend();
            Integer _tmp_6;
            if (_tmp5 == null) {
                _tmp_6 = null;
            } else {
                _tmp_6 = entity.getRecommend() ? 1 : 0;
            }

            if (_tmp_6 == null) {
                stmt.A(23);
            } else {
                stmt.P(23, (long) _tmp_6);
            }

            // These two columns have no null branch, unlike columns 2 to 23.
            stmt.P(24, entity.getAcType());
            stmt.P(25, entity.getLeftTime());
            // owner must be a UserDaoImpl. The converter's only use here is getClass, which throws
            // NullPointerException when converters is null.
            TypeConverters _typeConverter = (TypeConverters) ((UserDaoImpl) owner).converters;
            List<String> _tmp6 = entity.getImpression();
            _typeConverter.getClass();
            String _tmp_7;
            if (_tmp6 == null) {
                _tmp_7 = null;
            } else {
                // A null list stays NULL, while an empty list still goes through h and is bound as
                // text.
                _tmp_7 = new n_2().h(_tmp6);
            }

            if (_tmp_7 == null) {
                stmt.A(26);
            } else {
                stmt.o(26, _tmp_7);
            }

            // Images and videos follow the same converter and null handling as impression.
            TypeConverters _typeConverter2 = (TypeConverters) ((UserDaoImpl) owner).converters;
            List<Images> _tmp7 = entity.getImages();
            _typeConverter2.getClass();
            String _tmp_8;
            if (_tmp7 == null) {
                _tmp_8 = null;
            } else {
                _tmp_8 = (new n_2()).h(_tmp7);
            }

            if (_tmp_8 == null) {
                stmt.A(27);
            } else {
                stmt.o(27, _tmp_8);
            }

            TypeConverters _typeConverter3 = (TypeConverters) ((UserDaoImpl) owner).converters;
            List<Videos> _tmp8 = entity.getVideos();
            _typeConverter3.getClass();
            String __tmp = null;
            if (_tmp8 != null) {
                __tmp = (new n_2()).h(_tmp8);
            }

            if (__tmp == null) {
                stmt.A(28);
            } else {
                stmt.o(28, __tmp);
            }
        }
    }
}
