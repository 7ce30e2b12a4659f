/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that startWithType writes and initViews reads. The value 0 selects the policy and any
 * other value selects the agreement. The agreement always loads from a bundled asset page. The
 * policy is first requested from the server and falls back to a bundled asset when the response is
 * unusable or the request fails. After any page finishes loading, the WebViewClient passes the
 * company and app names to the page functions setCompany and textModify.
 */
package com.ixsavo.jseven.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixsavo.jseven.R;
import com.ixsavo.jseven.core.BaseTopBarActivity;
import com.ixsavo.jseven.entity.PolicyModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DefaultObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class PrivacyActivity extends BaseTopBarActivity {

    /**
     * Both fields are set by PrivacyActivity_ViewBinding, which finds these ids in the layout.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // With a default of 0, a missing extra shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run
        // page functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The name is placed inside a single-quoted JavaScript string literal, and the
                // callback ignores the function's return value.
                webView.evaluateJavascript("setCompany('"+getString(R.string.companyname)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('"+getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        if (type == 0)
        {
            topBar.setTitle("隐私政策");
            loadPolicy();
        }
        else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        // The back arrow sits on the right side of the bar and, through onBackClick, only finishes
        // the activity.
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
    }

    // Loads the policy from the server, falling back to the bundled page.
    private void loadPolicy() {
        // onNext, onError and onComplete each call hideLoading, so the indicator is cleared on
        // every outcome.
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicy");
        request.add("umengid", "com.ixsavo.jseven");
        // RxLife.toMain delivers the callbacks on the main thread and binds the subscription to
        // this activity's lifecycle, so the callbacks can touch the WebView directly.
        request.asClass(PolicyModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<PolicyModel>() {
            @Override
            public void onComplete()
            {
                hideLoading();
            }

            @Override
            public void onNext(PolicyModel model)
            {
                hideLoading();
                // The server text is used only when code is 200, obj is present and privContent is
                // non-empty. Every other case falls through to the bundled page; for example, a
                // 200 response with an empty privContent still loads the asset.
                if (model.code == 200 && model.obj != null)
                {
                    String text = model.obj.privContent;
                    if (!TextUtils.isEmpty(text))
                    {
                        Spanned spanned = Html.fromHtml(text);
                        text = spanned.toString();
                        // Loads with a null base URL and a null history URL; the return that
                        // follows skips the asset fallback.
                        webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                        return;
                    }
                }
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onError(Throwable e)
            {
                hideLoading();
                // Network or parse failures show the same bundled page as an unusable response.
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

}
