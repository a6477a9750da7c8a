/*
 * Shows a rating dialog with five star images, a logo, an opinion field and cancel and send
 * buttons, and can open the app's Play Store page. newInstance packs a logo drawable id and a
 * send-button text colour into the arguments, and onCreate reads them back. onCreateView then
 * inflates the layout, binds the views, greys out the stars, attaches listeners and applies the
 * theme, in that order. Static accessors let code outside the fragment read its views and trigger
 * tinting or the store. Cancelling the dialog stores a flag in shared preferences.
 */
package rafal.leoszkiewicz.rateapplication.fragments;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.rate.DrawableIds;
import app.rate.LayoutIds;
import app.rate.RateApplication;
import app.rate.ViewIds;
import app.rate2.RateDismissListener;
import app.rate2.RateStarListener;
import app.prefs.SharedPrefs;

public class RateFragment extends DialogFragment implements View.OnClickListener {

    public String logTag = RateFragment.class.getName();

    public Button cancelButton, sendButton;
    public EditText opinionText;
    public ImageView[] starViews;
    public ImageView logoView;
    public RelativeLayout opinionLayout;
    public LinearLayout rateLayout;

    public int imageId;
    /**
     * defaultStarColor is the grey that resetStars paints on every star; sendTextColor comes only
     * from the "param2" argument.
     */
    public String sendTextColor, defaultStarColor = "#d7d7d7";

    /**
     * The keys "param1" and "param2" must match the ones onCreate reads. textColor must be a
     * string Color.parseColor accepts, such as "#ff8800", or applyTheme will throw when the view
     * is created.
     */
    public static DialogFragment newInstance(final int imageId, final String textColor) {

        DialogFragment rateFragment = new RateFragment();
        rateFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putInt("param1", imageId);
        fragmentBundle.putString("param2", textColor);

        rateFragment.setArguments(fragmentBundle);

        return rateFragment;
    }

    public static String getLogTag(RateFragment fragment) {
        return fragment.logTag;
    }

    public static void callTintStar(RateFragment fragment, ImageView imageView, int color) {
        fragment.tintStar(imageView, color);
    }

    public static ImageView[] getStarViews(RateFragment fragment) {
        return fragment.starViews;
    }

    public static String getSendTextColor(RateFragment fragment) {
        return fragment.sendTextColor;
    }

    public static void callOpenStore(RateFragment fragment) {
        fragment.openStore();
    }

    public static LinearLayout getRateLayout(RateFragment fragment) {
        return fragment.rateLayout;
    }

    public static RelativeLayout getOpinionLayout(RateFragment fragment) {
        return fragment.opinionLayout;
    }

    public static EditText getOpinionText(RateFragment fragment) {
        return fragment.opinionText;
    }

    /**
     * mutate() gives this star its own drawable state, so the colour filter does not spread to
     * other users of the same resource.
     */
    public final void tintStar(ImageView imageView, int color) {

        Drawable drawable = getResources().getDrawable(DrawableIds.star).mutate();
        // The matrix ignores the source RGB and takes only its alpha, so the star's shape is
        // filled with one flat colour. For 0xff8800: red is 0xff0000 / 0xffff = 255, green is
        // 0x8800 / 0xff = 136, blue is 0x00 = 0.
        drawable.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0, 0, 0, 0, (color & 0xff0000) / 0xffff,
                0, 0, 0, 0, (color & 0xff00) / 0xff,
                0, 0, 0, 0, (color & 0xff),
                0, 0, 0, 1, 0}));

        imageView.setImageDrawable(drawable);
    }

    /**
     * Needs starViews from bindViews, or the loop has no array to walk.
     */
    public final void resetStars() {

        Log.d(logTag, "starsResetColor");

        for (ImageView starView : starViews)
            tintStar(starView, Color.parseColor(defaultStarColor));
    }

    /**
     * Uses imageId and sendTextColor set in onCreate and the views set in bindViews, so it must
     * run after both.
     */
    public final void applyTheme() {

        logoView.setImageDrawable(getResources().getDrawable(imageId));
        sendButton.setTextColor(Color.parseColor(sendTextColor));
    }

    public final void bindViews(View rateView) {

        logoView = rateView.findViewById(ViewIds.imgLogo);
        opinionLayout = rateView.findViewById(ViewIds.layoutOpinion);
        rateLayout = rateView.findViewById(ViewIds.layoutRate);
        sendButton = rateView.findViewById(ViewIds.btnSend);
        cancelButton = rateView.findViewById(ViewIds.btnCancel);
        opinionText = rateView.findViewById(ViewIds.txtOpinion);

        // The order of this array sets each star's index. imgR1 is index 0 and imgR5 is index 4,
        // and bindListeners passes that index on.
        starViews = new ImageView[] {rateView.findViewById(ViewIds.imgR1),
                rateView.findViewById(ViewIds.imgR2),
                rateView.findViewById(ViewIds.imgR3),
                rateView.findViewById(ViewIds.imgR4),
                rateView.findViewById(ViewIds.imgR5)};
    }

    public final void bindListeners() {

        // Each listener gets the star's zero-based position, so the fourth star is created with 3.
        for (int i=0; i<starViews.length; i++)
            starViews[i].setOnClickListener(new RateStarListener(this, i));

        RateDismissListener dismissListener = new RateDismissListener(this);

        // One listener instance serves both cancel and send.
        cancelButton.setOnClickListener(dismissListener);
        sendButton.setOnClickListener(dismissListener);
    }

    /*****************************************************
     *                    Open store
     *****************************************************/
    public final void openStore() {

        String googlePlayPackage = "com.android.vending";
        // Both URLs are built from the host activity's package name, so they point to the listing
        // of the app showing this dialog.
        String googlePlayMarketUrl = "market://details?id=" + getActivity().getPackageName();
        String googlePlayAppsUrl = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

        Intent goToPlayStoreIntent;

        try {
            // getPackageInfo throws NameNotFoundException when the Play Store package is not
            // installed. That sends control to the catch block, which opens the web URL instead.
            getActivity().getPackageManager().getPackageInfo(googlePlayPackage, 0);
            goToPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayMarketUrl));
            goToPlayStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            getActivity().startActivity(goToPlayStoreIntent);
        }
        catch (Exception ex) {
            goToPlayStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayAppsUrl));
            goToPlayStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            getActivity().startActivity(goToPlayStoreIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without arguments, imageId stays 0 and sendTextColor stays null, which applyTheme cannot
        // use.
        if (getArguments() != null) {

            imageId = getArguments().getInt("param1");
            sendTextColor = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rateView;

        rateView = inflater.inflate(LayoutIds.fragment_rate_app, container, false);

        // Order matters. resetStars, bindListeners and applyTheme all read fields that bindViews
        // has just set.
        bindViews(rateView);
        resetStars();
        bindListeners();
        applyTheme();

        return rateView;
    }

    @Override
    public void onAttach(Context context) { super.onAttach(context); }

    @Override
    public void onResume() { super.onResume(); }

    @Override
    public void onDetach() { super.onDetach(); }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Android calls onCancel when the dialog is cancelled, for example by the back key or a
        // touch outside it. It does not run on a plain dismiss().
        Log.d(logTag, "onCancel");

        // The flag is written before super.onCancel, while getActivity() is still available for
        // the preferences call.
        SharedPrefs.putBoolean(getActivity(), RateApplication.lastCancelKey, true);

        super.onCancel(dialog);
    }

    /**
     * Only logs the clicked view's id.
     */
    @Override
    public void onClick(View v) { Log.d(logTag, "onClick: " + v.getId()); }
}
