package converters;

/**
 * Room type converters of the user table: impression (List<String>), images (List<Images>) and
 * videos (List<Videos>) are stored as Gson JSON text. The generated DAO code (UserInfoQuery,
 * RecordInsertAdapter) does the conversion inline, with the token types in the tokens package,
 * and holds one instance of this class per DAO.
 */
public final class UserConverters {
}
