package tokens;

import com.google.gson.reflect.TypeToken;
import com.open.chat.bean.Images;

import java.util.List;

/**
 * Gson type of the user table's images column: List<Images>.
 */
public final class ImagesTypeToken extends TypeToken<List<Images>> {
}
