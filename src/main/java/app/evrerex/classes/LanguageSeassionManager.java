package app.evrerex.classes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's language, sent as Accept-Language. English until another is kept.
 */
public class LanguageSeassionManager {

    SharedPreferences pref;

    public LanguageSeassionManager(Context context) {
        pref = context.getSharedPreferences("evrerex_language", Context.MODE_PRIVATE);
    }

    public String getLang() {
        return pref.getString("lang", "en");
    }
}
