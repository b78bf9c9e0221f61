/*
 * Country picker. getCountryData reads an asset JSON array of area codes, builds one AreaPhoneBean
 * per entry with the first letter of its English name, sorts the list and hands it to the adapter.
 * The shared list field also drives onTouchLetterChanged, which scrolls to the first entry whose
 * English name starts with the touched side-bar letter. A pick in the adapter runs
 * PickCountryAction, which dispatches the choice and closes the screen.
 */
package com.open.chat.page.activity;

import kotlin.LazyKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Unit;

import com.open.chat.bean.AreaPhoneBean;
import com.open.chat.databinding.ActivityChooseCountryBinding;
import com.open.chat.page.adpter.ChooseCountryAdapter;
import com.open.chat.widget.SideBarView;

import kotlin.jvm.functions.Function0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import util.ViewHelpers;

public final class ChooseCountryActivity extends BaseActivity<ActivityChooseCountryBinding> implements SideBarView.OnTouchLetterChangedListener {

    public static final Companion Companion = new Companion(null);

    public static void start(Context context) {
        Companion.start(context);
    }

    /**
     * Filled once by getCountryData; onTouchLetterChanged uses indexes into this list as scroll
     * positions.
     */
    private List<AreaPhoneBean> list = new ArrayList<>();

    private final Lazy adapter;

    public ChooseCountryActivity() {
        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final ChooseCountryAdapter invoke() {
                return new ChooseCountryAdapter(ChooseCountryActivity.this, new PickCountryAction(ChooseCountryActivity.this));
            }
        }
        adapter = LazyKt.lazy(new AdapterFactory());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, ChooseCountryActivity.class));
        }
    }

    private final ChooseCountryAdapter getAdapter() {
        return (ChooseCountryAdapter) this.adapter.getValue();
    }

    /**
     * Runs on the calling thread, straight from initView.
     */
    private final void getCountryData() {
        String json;
        JSONArray array = null;
        try {
            // Lines are joined without separators; this is harmless for JSON because line breaks
            // there are only whitespace.
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("area_phone_code.json")))) {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    } else {
                        sb.append(line);
                    }
                }
            } catch (IOException e) {
                // A read failure is only printed; whatever text was read so far is still parsed
                // below.
                e.printStackTrace();
            }
            json = sb.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            // Empty or malformed text throws JSONException, which is caught below and leaves array
            // null.
            array = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With array null the list stays empty, yet the adapter is still notified at the end.
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                AreaPhoneBean areaPhoneBean = new AreaPhoneBean();
                // optString yields an empty string for a missing key, so an entry without "zh",
                // "en", "code" or "locale" gets empty fields rather than failing.
                areaPhoneBean.setName(array.optJSONObject(i).optString("zh"));
                areaPhoneBean.setEn_name(array.optJSONObject(i).optString("en"));
                areaPhoneBean.setCode(array.optJSONObject(i).optString("code"));
                areaPhoneBean.setLocale(array.optJSONObject(i).optString("locale"));
                // Takes the first character of the English name: "en":"Brazil" gives "B". An empty
                // "en" makes substring(0, 1) throw StringIndexOutOfBoundsException.
                String firstLetter = String.valueOf(areaPhoneBean.getEn_name()).substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "substring(...)");
                areaPhoneBean.setFirstSpell(firstLetter);
                this.list.add(areaPhoneBean);
            }
            // Sorting happens before the adapter sees the list, so positions found in
            // onTouchLetterChanged match the shown order.
            Collections.sort(this.list, new AreaPhoneBean.EnglishNameComparator());
        }
        getAdapter().notify(this.list);
    }

    @Override
    public ActivityChooseCountryBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityChooseCountryBinding activityChooseCountryBindingInflate = ActivityChooseCountryBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(activityChooseCountryBindingInflate, "inflate(...)");
        return activityChooseCountryBindingInflate;
    }

    @Override
    public void initView(Bundle bundle) {
        statusBarHeight();
        ImageView back = getBinding().back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        final class BackClick extends Lambda implements Function0 {
            BackClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                ChooseCountryActivity.this.finish();
            }
        }
        ViewHelpers.setOnClick(back, new BackClick());
        getBinding().sideBarView.setOnTouchLetterChangedListener(this);
        getBinding().rv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rv.setAdapter(getAdapter());
        // Loaded after the adapter is attached, so the notify call inside updates the list already
        // on screen.
        getCountryData();
    }

    @Override
    public void onTouchLetterChanged(String letter) {
        // Linear scan for the first English name whose first character equals the letter, compared
        // case-sensitively. With letter "B" and a list starting Afghanistan, Brazil, the match is
        // at index 1 and the list scrolls there. No match means no scroll.
        if (!this.list.isEmpty()) {
            int i = 0;
            for (AreaPhoneBean bean : this.list) {
                // i is the current bean's index; next advances it after each non-matching entry.
                int next = i + 1;
                String en_name = bean.getEn_name();
                Intrinsics.checkNotNull(en_name);
                if (Intrinsics.areEqual(String.valueOf(en_name.charAt(0)), letter)) {
                    getBinding().rv.scrollToPosition(i);
                    return;
                }
                i = next;
            }
        }
    }
}
