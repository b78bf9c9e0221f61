/*
 * Runs the login and splash screen. initView gets LoginActivityVM, observes the shared user
 * LiveData and the view model's progress and open-screen banner, wires the checkbox, login, banner
 * and skip clicks, then launches LoginDataLoader. Progress drives the bar and percentage label,
 * and an arriving banner shows the open-screen image with a skip button. Each user emission goes
 * to startPage, which either reveals the login button with clickable Terms and Privacy links, or
 * connects the IM client, starts app tasks and hands over to MainActivity. Login needs the
 * agreement box checked; otherwise AgreeDialog asks first.
 */
package com.open.chat.page.activity;

import com.open.chat.basis.BaseViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import ext.ViewExpKt;
import com.open.chat.MyApplication;
import com.open.chat.bean.BannerItemBean;
import com.open.chat.bean.UserInfoBean;
import com.open.chat.databinding.ActivityLoginBinding;
import com.open.chat.page.dialog.AgreeDialog;
import com.open.chat.viewModel.LoginActivityVM;

import analytics.Analytics;

import app.tracker.ActivityTracker;

import app.base.BaseActivity;

import app.chat.coroutine.DailySignTask;
import app.chat.coroutine.LoginDataLoader;

import app.events.CallManager;
import app.events.EventTracker;
import app.events.ImConnectCallback;
import app.events.MmkvStore;
import app.events.TriggerTimeWait;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.rong.imlib.RongCoreClient;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import startup.AppStartup;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewHelpers;


public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut to Companion.start, which launches this screen with a plain Intent and no
     * extras.
     */
    public static void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, LoginActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public ActivityLoginBinding createBinding(LayoutInflater inflater) {
        ActivityLoginBinding inflate = ActivityLoginBinding.inflate(inflater);
        return inflate;
    }

    /**
     * Assigned first thing in initView; the click handlers, observers and AgreeAcceptListener all
     * read it later, so nothing may use it before initView runs.
     */
    LoginActivityVM mViewModel;

    // Marks every occurrence of the given substrings as white, clickable text.
    private final CharSequence addUnderlineWithClickToSubstrings(String text, List<String> substrings, final Function1<? super String, Unit> clickListener) {
        SpannableString spannableString = new SpannableString(text);
        for (final String substring : substrings) {
            int fromIndex;
            // Each substring is searched on its own from the start of the text, so every
            // occurrence of each one gets its own pair of spans.
            int indexOf = text.indexOf(substring, 0);
            while (indexOf != -1) {
                // Example: in "Read Terms of use" with substring "Terms of use", the match starts
                // at 5 and ends at 17. Both spans cover [5,17), and the next search starts at 17,
                // so overlapping matches are never marked.
                int length = substring.length() + indexOf;
                // SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge is not
                // pulled into the link.
                spannableString.setSpan(new SubstringClickSpan(clickListener, substring), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), indexOf, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fromIndex = length;
                indexOf = text.indexOf(substring, fromIndex);
            }
        }
        return spannableString;
    }

    private final void showBanner(BannerItemBean bannerItemBean) {
        // A null banner leaves the image and skip button hidden, as initView set them.
        if (bannerItemBean == null) {
            return;
        }
        getBinding().openScreen.setVisibility(View.VISIBLE);
        getBinding().skip.setVisibility(View.VISIBLE);
        ImageView openScreen = getBinding().openScreen;
        ViewHelpers.loadImage(openScreen, this, bannerItemBean.getImage());
        // Logs the view event with the banner id turned into a string.
        Analytics.logEvent(
                "pinkstar_oppg_view",
                new Pair[]{new Pair<>("id", String.valueOf(bannerItemBean.getId()))}
        );
    }

    private final void showLoginButton() {
        // Shown only when the user must sign in manually; the percentage label and the bar are
        // hidden at the same time.
        getBinding().login.setVisibility(View.VISIBLE);
        getBinding().agreeCheck.setVisibility(View.VISIBLE);
        getBinding().progress.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.GONE);
    }

    @SuppressLint({"SetTextI18n"})
    private final void showProgress(int progress) {
        // Example: 42 sets the bar to 42 and the label to "42%".
        getBinding().progressBar.setProgress(progress);
        getBinding().progress.setText(progress + "%");
    }

    private final void startPage(UserInfoBean userInfoBean) {
        // Goes on to the main screen only if hasRegister is exactly TRUE (null counts as false)
        // and the stored isLogin flag is true; in every other case the manual login controls are
        // shown.
        if (!Intrinsics.areEqual(userInfoBean.getHasRegister(), Boolean.TRUE) || !MmkvStore.getBoolean("isLogin", false)) {
            showLoginButton();
            // Rewrites the agreement text so each of the two phrases opens its own web page. The
            // phrases must appear verbatim in tvAgree's current text, or nothing becomes
            // clickable.
            getBinding().tvAgree.setText(
                    addUnderlineWithClickToSubstrings(
                            getBinding().tvAgree.getText().toString(),
                            ViewHelpers.listOf(new String[]{"Terms of use", "Privacy policy"}),
                            new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String value) {
                                    if (Intrinsics.areEqual(value, "Terms of use")) {
                                        ViewExpKt.startUri(LoginActivity.this, "https://app-site.example/TermsOfUse.html");
                                    } else if (Intrinsics.areEqual(value, "Privacy policy")) {
                                        ViewExpKt.startUri(LoginActivity.this, "https://app-site.example/PrivacyPolicy.html");
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                    )
            );
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            getBinding().tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        String imToken = userInfoBean.getImToken();
        // A null IM token is passed as an empty string rather than skipping the connect call.
        RongCoreClient.connect(imToken == null ? "" : imToken, new ImConnectCallback());
        AppStartup.prepare();
        MyApplication application = ActivityTracker.getApplication();
        // TriggerTimeWait runs in the application scope, so it keeps running after this activity
        // finishes below.
        BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerTimeWait());
        // Starts the main screen and then finishes this one, so back navigation cannot return to
        // login; user info is reported after that.
        MainActivity.Companion.start(this);
        finish();
        EventTracker.reportUserInfo();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initView(Bundle bundle) {
        // The view model is created before anything else because every observer and click handler
        // below reads mViewModel. The loader is launched last, after all observers are registered.
        mViewModel = new ViewModelProvider(this).get(LoginActivityVM.class);

        final Function1<UserInfoBean, Unit> userObserver = new Function1<UserInfoBean, Unit>() {
            @Override
            public Unit invoke(UserInfoBean userInfoBean) {
                // Null users are ignored; each non-null emission calls startPage, which either
                // shows the login controls or leaves for MainActivity.
                if (userInfoBean != null) {
                    startPage(userInfoBean);
                }
                return Unit.INSTANCE;
            }
        };
        CallManager.userLiveData.observe(this, new ObserverAdapter(userObserver));

        Function1<Integer, Unit> progressObserver = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer value) {
                // A null progress value throws here instead of being skipped.
                Intrinsics.checkNotNull(value);
                showProgress(value);
                return Unit.INSTANCE;
            }
        };
        mViewModel.loginState.observe(this, new ObserverAdapter(progressObserver));

        Function1<BannerItemBean, Unit> bannerObserver = new Function1<BannerItemBean, Unit>() {
            @Override
            public Unit invoke(BannerItemBean value) {
                showBanner(value);
                return Unit.INSTANCE;
            }
        };
        mViewModel.openScreenBanner.observe(this, new ObserverAdapter(bannerObserver));

        LinearLayout agreeCheck = getBinding().agreeCheck;
        ViewHelpers.onClick(agreeCheck, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The selected state of check is the only record of agreement; the login handler
                // reads it.
                getBinding().check.setSelected(!getBinding().check.isSelected());
                return Unit.INSTANCE;
            }
        });

        TextView login = getBinding().login;
        ViewHelpers.onClick(login, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // With the box checked the request starts at once; otherwise AgreeDialog is shown,
                // and its accept callback starts the same request.
                if (getBinding().check.isSelected()) {
                    BaseViewModelKt.launchRequest(
                            mViewModel,
                            new DailySignTask(mViewModel),
                            null,
                            null
                    );
                    return Unit.INSTANCE;
                }
                AgreeDialog agreeDialog = new AgreeDialog(
                        LoginActivity.this,
                        new AgreeAcceptListener(LoginActivity.this)
                );
                agreeDialog.show();
                return Unit.INSTANCE;
            }
        });

        ImageView openScreen = getBinding().openScreen;
        ViewHelpers.onClick(openScreen, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Opens the banner link only when a banner with a non-null url is current.
                BannerItemBean bannerItemBean = mViewModel.openScreenBanner.getValue();
                if (bannerItemBean != null) {
                    String url = bannerItemBean.getUrl();
                    if (url != null) {
                        WebViewActivity.Companion.start(LoginActivity.this, url);
                    }
                }
                Pair[] params = new Pair[1];
                BannerItemBean banner = mViewModel.openScreenBanner.getValue();
                // With no banner the id becomes the string "null", and the click is still logged.
                String id = String.valueOf(banner != null ? Integer.valueOf(banner.getId()) : null);
                params[0] = new Pair<>("id", id);
                Analytics.logEvent("pinkstar_oppg_click", params);
                return Unit.INSTANCE;
            }
        });

        TextView skip = getBinding().skip;
        ViewHelpers.onClick(skip, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                UserInfoBean userInfo = mViewModel.userInfo;
                // checkNotNull throws if the view model has no userInfo yet when skip is tapped.
                Intrinsics.checkNotNull(userInfo);
                CallManager.saveUser(userInfo);
                return Unit.INSTANCE;
            }
        });

        // Banner and skip start hidden; showBanner reveals them once a non-null banner is emitted.
        getBinding().openScreen.setVisibility(View.GONE);
        getBinding().skip.setVisibility(View.GONE);
        BaseViewModelKt.launchRequest(
                mViewModel,
                new LoginDataLoader(mViewModel),
                null,
                null
        );
    }

    /**
     * Empty override: back presses do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

}
