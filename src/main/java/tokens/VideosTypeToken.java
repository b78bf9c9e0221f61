package tokens;

import com.google.gson.reflect.TypeToken;
import com.open.chat.bean.Videos;

import java.util.List;

/**
 * Gson type of the user table's videos column: List<Videos>.
 */
public final class VideosTypeToken extends TypeToken<List<Videos>> {
}
