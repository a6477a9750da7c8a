package app.rate2;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import rafal.leoszkiewicz.rateapplication.fragments.RateFragment;

/**
 * Paints the tapped star and those before it in the send colour and the rest in the default grey.
 * 4 or 5 stars open the store and close the dialog; fewer stars ask for an opinion instead.
 */
public class RateStarListener implements View.OnClickListener {

    public final RateFragment fragment;
    public final int index;

    public RateStarListener(RateFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Log.d(RateFragment.getLogTag(fragment), "rating: " + (index + 1));

        ImageView[] starViews = RateFragment.getStarViews(fragment);
        for (int i = 0; i < starViews.length; i++) {
            RateFragment.callTintStar(fragment, starViews[i], Color.parseColor(i <= index
                    ? RateFragment.getSendTextColor(fragment) : fragment.defaultStarColor));
        }

        if (index >= 3) {
            RateFragment.callOpenStore(fragment);
            fragment.dismiss();
        } else {
            RateFragment.getRateLayout(fragment).setVisibility(View.GONE);
            RateFragment.getOpinionLayout(fragment).setVisibility(View.VISIBLE);
        }
    }
}
