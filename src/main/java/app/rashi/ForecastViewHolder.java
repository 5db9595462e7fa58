/*
 * Keeps the text views of one forecast card so a list can set texts on a reused card without
 * searching its view tree again.
 */
package app.rashi;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerHolder;

/**
 * Holder of the rashi_adapter card. RashiAdapter looks the views up right after creating it.
 */
public final class ForecastViewHolder extends RecyclerHolder {
    /**
     * Every field is null until it is assigned from outside after construction, so setting text
     * before that throws a NullPointerException.
     */
    public TextView forecastName;
    public TextView detailTitle;
    public TextView detailSubtitle;
    public TextView detailSummary;
    public TextView detailDetail;
    public TextView detailRemedy;
    public TextView detailAdvice;
    public TextView summaryTitle;
    public TextView summarySubtitle;
    public TextView summarySummary;
    public TextView summaryDetail;
    public TextView summaryRemedy;
    public TextView summaryAdvice;
    public TextView summaryExtra;
    public TextView summaryTitleAgain;
    public TextView summaryCopy;
    public TextView summaryHint;
    public TextView otherTitle;
    public TextView otherValue;
    public TextView otherHint;
    public TextView otherExtra;
    public TextView otherFooter;
    public TextView auspiciousTitle;
    public TextView auspiciousValue;

    /**
     * Takes the inflated card view; nothing is looked up here.
     */
    public ForecastViewHolder(View view) {
        super(view);
    }
}
