/*
 * Reads the title and url extras of the starting intent and shows them as the window title and the
 * WebView's page. The layout's progress bar stays until the client's onPageFinished first runs.
 */
package edu.uc.android.ucalumni.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import edu.uc.android.ucalumni.R;

/**
 * Shows the web page of the "url" extra under the "title" extra
 */
public class WebViewActivity extends Activity {

	private WebView mWebView;
	private ProgressBar mProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		mWebView = (WebView) findViewById(R.id.webView);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

		Bundle extras = getIntent().getExtras();
		setTitle(extras.getString("title"));

		// links followed stay in this view; the progress bar shows until the page has loaded
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs for every finished page, but nothing sets the bar visible again, so later
				// pages load with no progress shown.
				mProgressBar.setVisibility(View.GONE);
			}
		});
		mWebView.loadUrl(extras.getString("url"));
	}
}
