package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.user.dao.UserStore;

/**
 * The user DAO's shared UPDATE statements. Each binds the new value to parameter 1 and the uid to
 * parameter 2. variant 0 sets accStatus (run by UserStatementTask), variant 1 sets the follow flag
 * isLike (UserFlagUpdate kind 0) and variant 2 sets the block flag inBlack (UserFlagUpdate's other
 * kinds).
 */
public final class UserStatement extends SharedSQLiteStatement {
    public final int variant;
    public final UserStore owner;

    public UserStatement(UserStore owner, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "UPDATE user SET accStatus = ? WHERE uid = ?";
            case 1:
                return "UPDATE user SET isLike = ? WHERE uid = ?";
            default:
                return "UPDATE user SET inBlack = ? WHERE uid = ?";
        }
    }
}
