package app.chat;

/**
 * The leading slash makes the path resolve from the host root of the base URL, not from any base
 * path.
 */
public interface TranslateApi {

   @bb.o("/language/translate/v2")
   za.c_2<Object> translate(@bb.t_2("key") String key, @bb.t_2("q") String text, @bb.t_2("target") String target, @bb.t_2("format") String format);
}
