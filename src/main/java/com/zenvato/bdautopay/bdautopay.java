/*
 * Builds its own overlay inside a WebView: a container filling the view, holding a second WebView
 * that starts hidden with JavaScript enabled, and a centred card showing an indeterminate spinner
 * above "Loading..." text. The constructor does all the wiring, and setPaymentListener only stores
 * the listener.
 */
package com.zenvato.bdautopay;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import callbacks.PaymentCallback;

import payments.PaymentListener;

public class bdautopay extends WebView
{
    public final WebView webView;
    public static final int STATE_IDLE = 0;
    public final CardView card;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public PaymentListener paymentListener;
    public PaymentCallback callback;

    public final Handler handler;

    public bdautopay(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Every child hangs off this container, so the inner WebView and the card share one
        // RelativeLayout.
        RelativeLayout container = new RelativeLayout(context);
        this.addView(container, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));

        // WebView (hidden by default)
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // GONE takes no space, so only the card shows until this visibility is changed.
        webView.setVisibility(GONE);
        container.addView(webView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));


        // Card
        card = new CardView(context);
        // These values are raw pixels, not dp, so the card's look changes with screen density.
        card.setCardElevation(8f);
        card.setRadius(16f);
        card.setContentPadding(32, 32, 32, 32);
        card.setVisibility(VISIBLE);

        // Loading
        LinearLayout loadingLayout = new LinearLayout(context);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER);
        loadingLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(VISIBLE);

        loadingText = new TextView(context);
        loadingText.setText("Loading...");
        loadingText.setGravity(Gravity.CENTER);
        // This size is in sp by default.
        loadingText.setTextSize(16);


        // Add to layout
        loadingLayout.addView(progressBar);
        loadingLayout.addView(loadingText);

        card.addView(loadingLayout);
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        cardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The card is added after the inner WebView, so RelativeLayout draws it on top when both
        // are visible.
        container.addView(card, cardParams);

        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none, so the view must be built on a Looper thread such as the main one.
        handler = new Handler();
    }

    public void setPaymentListener(PaymentListener listener) {
        this.paymentListener = listener;
    }
}
