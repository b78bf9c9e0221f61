package tokens;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the user table's impression column: List<String>.
 */
public final class ImpressionTypeToken extends TypeToken<List<String>> {
}
