/*
 * Drives a RecyclerView over one list of calendar records. The final viewType chooses both the
 * layout inflated in onCreateViewHolder and how onBindViewHolder reads each item. The two switches
 * must stay in step: the holder class created for a type is the one cast back when binding, and
 * items must hold the model class that type expects, or binding throws ClassCastException. Type 0
 * fills a forecast card from four sub-lists, types 1 to 8 show two-line rows wired to
 * RowClickListener, and the rest show three-line or detail rows with no click handling.
 */
package app.rashi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrario.sanatan.hindicalender.R;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import app.ui.list.DetailRowHolder;
import app.ui.list.RowClickListener;
import app.ui.list.PairRowHolderA;
import app.ui.list.PairRowHolderB;
import app.ui.list.PairRowHolderC;
import app.ui.list.PairRowHolderD;
import app.ui.list.PairRowHolderE;
import app.ui.list.PairRowHolderF;
import app.ui.list.PairRowHolderG;
import app.ui.list.PairRowHolderH;
import app.ui.list.TripleRowHolderA;
import app.ui.list.TripleRowHolderB;
import app.ui.list.TripleRowHolderC;
import app.ui.list.TripleRowHolderD;
import app.ui.list.TripleRowHolderE;
import app.ui.list.TripleRowHolderF;
import app.ui.list.TripleRowHolderG;
import app.ui.list.TripleRowHolderH;

import models.FestivalMonth;
import models.Holiday;
import models.HolidayEntry;
import models.HolidayMonth;
import models.VehicleMonth;
import models.MuhuratCategory;
import models.VehicleDate;
import models.MuhuratEntry;
import models.VivahCategory;
import models.VivahEntry;

import model.MundanDate;
import model.MundanMonth;
import model.NakshatraItem;
import model.NamKaranDate;
import model.NamKaranMonth;
import model.PropertyCategory;
import model.PropertyDate;

/**
 * RecyclerView adapter over items; the row count never depends on viewType, only on the list size.
 */
public final class RashiAdapter extends RecyclerAdapter {
    // Selects the row layout that is inflated and how each item is bound.
    public final int viewType;
    /**
     * Stored as passed in, not copied, so later changes to that list are what counting and binding
     * see. Its element class must match viewType: RashiForecast for 0, HolidayMonth for 1,
     * NakshatraItem for 13, and Holiday for any type outside 0 to 16.
     */
    public final java.util.ArrayList items;
    /**
     * Serves only as the context for LayoutInflater.from when rows are created.
     */
    public final android.app.Activity activity;

    /**
     * viewType, items and activity are all final, so one adapter shows one kind of row for its
     * whole life; a different kind needs a new adapter.
     */
    public RashiAdapter(Activity activity, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.activity = activity;
    }

    /**
     * Builds a type 0 adapter, so items must hold RashiForecast; the argument order is items then
     * activity, the reverse of the three-argument form.
     */
    public RashiAdapter(ArrayList items, Activity activity) {
        this.viewType = 0;
        this.items = items;
        this.activity = activity;
    }

    /**
     * Each of the seventeen cases and the fallthrough return items.size(), so an empty list yields
     * no rows whatever the type.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
            case 3: {
                return this.items.size();
            }
            case 4: {
                return this.items.size();
            }
            case 5: {
                return this.items.size();
            }
            case 6: {
                return this.items.size();
            }
            case 7: {
                return this.items.size();
            }
            case 8: {
                return this.items.size();
            }
            case 9: {
                return this.items.size();
            }
            case 10: {
                return this.items.size();
            }
            case 11: {
                return this.items.size();
            }
            case 12: {
                return this.items.size();
            }
            case 13: {
                return this.items.size();
            }
            case 14: {
                return this.items.size();
            }
            case 15: {
                return this.items.size();
            }
            case 16: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                int i;
                // Type 0 binds a RashiForecast into the ForecastViewHolder made by
                // onCreateViewHolder case 0, whose TextView fields were found there by id.
                ForecastViewHolder vh = (ForecastViewHolder) holder;
                RashiForecast rashiForecast = (RashiForecast) this.items.get(position);
                vh.forecastName.setText(rashiForecast.name);


                // Every pass writes into the same six views, so after the loop they show the last
                // RashiDetailItem; for a list of three, items 0 and 1 are written and then
                // replaced. An empty list leaves these views untouched. Elements must be
                // RashiDetailItem.
                for (i = 0; i < rashiForecast.detailItems.size(); i++) {
                    vh.detailTitle.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).title);
                    vh.detailSubtitle.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).subtitle);
                    vh.detailSummary.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).summary);
                    vh.detailDetail.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).detail);
                    vh.detailRemedy.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).remedy);
                    vh.detailAdvice.setText(((RashiDetailItem) rashiForecast.detailItems.get(i)).advice);
                }


                // summaryItems elements must be AdditionalInfo, not SummaryItem.
                for (i = 0; i < rashiForecast.summaryItems.size(); i++) {
                    // The view names do not follow the data: sunrise lands in summaryTitle, sunset
                    // in summarySubtitle, moonrise in summarySummary, and so on down to paksha in
                    // summaryHint.
                    vh.summaryTitle.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).sunrise);
                    vh.summarySubtitle.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).sunset);
                    vh.summarySummary.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).moonrise);
                    vh.summaryDetail.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).moonset);
                    vh.summaryRemedy.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).shakaSamvat);
                    vh.summaryAdvice.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).amantaMonth);
                    vh.summaryExtra.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).purnimanta);
                    vh.summaryTitleAgain.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).sunSign);
                    vh.summaryCopy.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).moonSign);
                    vh.summaryHint.setText(((AdditionalInfo) rashiForecast.summaryItems.get(i)).paksha);
                }


                // otherItems must hold SummaryItem; its five fields map by name onto the five
                // other views, and as above only the last element stays shown.
                for (i = 0; i < rashiForecast.otherItems.size(); i++) {
                    vh.otherTitle.setText(((SummaryItem) rashiForecast.otherItems.get(i)).title);
                    vh.otherValue.setText(((SummaryItem) rashiForecast.otherItems.get(i)).value);
                    vh.otherHint.setText(((SummaryItem) rashiForecast.otherItems.get(i)).hint);
                    vh.otherExtra.setText(((SummaryItem) rashiForecast.otherItems.get(i)).extra);
                    vh.otherFooter.setText(((SummaryItem) rashiForecast.otherItems.get(i)).footer);
                }

                // extraItems must hold AuspiciousTime, whose abhijit and amritKalam go to the
                // auspicious title and value views.
                for (i = 0; i < rashiForecast.extraItems.size(); i++) {
                    vh.auspiciousTitle.setText(((AuspiciousTime) rashiForecast.extraItems.get(i)).abhijit);
                    vh.auspiciousValue.setText(((AuspiciousTime) rashiForecast.extraItems.get(i)).amritKalam);
                }
                return;
            }
            case 1: {
                // Types 1 to 8 each cast to their own PairRowHolder class and fill primaryText and
                // secondaryText from two fields of the row's model.
                PairRowHolderA row = (PairRowHolderA) holder;
                // Each field fetches and casts items.get(position) again; HolidayMonth's catMonth
                // becomes the first line and holidayMonth the second.
                row.primaryText.setText(((HolidayMonth) this.items.get(position)).catMonth);
                row.secondaryText.setText(((HolidayMonth) this.items.get(position)).holidayMonth);
                // View types 1 to 8 pass click codes 1, 2, 3, 4, 5, 7, 8 and 11 to RowClickListener. The
                // listener receives the code, not viewType.
                row.itemView.setOnClickListener(new RowClickListener(this, position, 1));
                return;
            }
            case 2: {
                PairRowHolderB row = (PairRowHolderB) holder;

                row.primaryText.setText(((MuhuratCategory) this.items.get(position)).catMonth);
                row.secondaryText.setText(((MuhuratCategory) this.items.get(position)).catName);
                // A new RowClickListener is built on every bind, carrying this adapter and the
                // bound position, so a recycled row never keeps the listener of the item it showed
                // before.
                row.itemView.setOnClickListener(new RowClickListener(this, position, 2));
                return;
            }
            case 3: {
                PairRowHolderC row = (PairRowHolderC) holder;

                row.primaryText.setText(((FestivalMonth) this.items.get(position)).catMonth);
                row.secondaryText.setText(((FestivalMonth) this.items.get(position)).holidayMonth);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 3));
                return;
            }
            case 4: {
                PairRowHolderD row = (PairRowHolderD) holder;
                row.primaryText.setText(((VivahCategory) this.items.get(position)).catMonth);
                row.secondaryText.setText(((VivahCategory) this.items.get(position)).catName);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 4));
                return;
            }
            case 5: {
                PairRowHolderE row = (PairRowHolderE) holder;

                // MundanMonth supplies catMonth and mundanMonth; types 5 and 6 follow the same
                // month pattern as types 1 and 3.
                row.primaryText.setText(((MundanMonth) this.items.get(position)).catMonth);
                row.secondaryText.setText(((MundanMonth) this.items.get(position)).mundanMonth);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 5));
                return;

            }
            case 6: {
                PairRowHolderF row = (PairRowHolderF) holder;

                row.primaryText.setText(((NamKaranMonth) this.items.get(position)).catMonth);
                row.secondaryText.setText(((NamKaranMonth) this.items.get(position)).namkaranMonth);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 7));
                return;
            }
            case 7: {
                PairRowHolderG row = (PairRowHolderG) holder;

                row.primaryText.setText(((PropertyCategory) this.items.get(position)).catMonth);
                row.secondaryText.setText(((PropertyCategory) this.items.get(position)).catName);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 8));
                return;
            }
            case 8: {
                PairRowHolderH row = (PairRowHolderH) holder;

                // VehicleMonth is the only pair model read through month and name rather than
                // catMonth.
                row.primaryText.setText(((VehicleMonth) this.items.get(position)).month);
                row.secondaryText.setText(((VehicleMonth) this.items.get(position)).name);
                row.itemView.setOnClickListener(new RowClickListener(this, position, 11));
                return;
            }
            case 9: {
                // Three-line types read one record per position into titleText, detailText and
                // footerText, and attach no click listener.
                TripleRowHolderA row = (TripleRowHolderA) holder;

                HolidayEntry holidayItem = (HolidayEntry) this.items.get(position);
                // HolidayEntry shows date, day and holidayName from top to bottom.
                row.titleText.setText(holidayItem.date);
                row.detailText.setText(holidayItem.day);
                row.footerText.setText(holidayItem.holidayName);
                return;
            }
            case 10: {
                TripleRowHolderB row = (TripleRowHolderB) holder;

                MuhuratEntry muhuratItem = (MuhuratEntry) this.items.get(position);
                // Types 10, 11, 15 and 16 share this mapping: date, then nakshatra, then tithi.
                row.titleText.setText(muhuratItem.date);
                row.detailText.setText(muhuratItem.nakshatra);
                row.footerText.setText(muhuratItem.tithi);
                return;
            }
            case 11: {
                TripleRowHolderC row = (TripleRowHolderC) holder;

                VivahEntry vivahItem = (VivahEntry) this.items.get(position);
                row.titleText.setText(vivahItem.date);
                row.detailText.setText(vivahItem.nakshatra);
                row.footerText.setText(vivahItem.tithi);
                return;
            }
            case 12: {
                TripleRowHolderD row = (TripleRowHolderD) holder;

                MundanDate mundanItem = (MundanDate) this.items.get(position);
                row.titleText.setText(mundanItem.date);
                // MundanDate puts expirationDate on the middle line and startTime at the bottom;
                // type 14 uses the same placement.
                row.detailText.setText(mundanItem.expirationDate);
                row.footerText.setText(mundanItem.startTime);
                return;
            }
            case 13: {
                // NakshatraItem.rashi must be non-null, because equals is called on it and null
                // throws NullPointerException.
                DetailRowHolder row = (DetailRowHolder) holder;

                // An empty rashi shows only the title line instead of the detail container.
                if (((NakshatraItem) this.items.get(position)).rashi.equals("")) {
                    // Both visibilities are set on every bind because holders are recycled; a row
                    // reused from the other branch would otherwise keep its old container or title
                    // state.
                    row.container.setVisibility(View.GONE);
                    row.titleText.setVisibility(View.VISIBLE);
                    // Only the title line is written in this branch; the subtitle, badge and
                    // status texts keep whatever a recycled row held.
                    row.titleText.setText(((NakshatraItem) this.items.get(position)).title);
                } else {
                    row.container.setVisibility(View.VISIBLE);
                    row.titleText.setVisibility(View.GONE);
                    row.subtitleText.setText(((NakshatraItem) this.items.get(position)).rashi);
                    row.badgeText.setText(((NakshatraItem) this.items.get(position)).devta);
                    row.statusText.setText(((NakshatraItem) this.items.get(position)).swami);
                }
                // Set after the branch, so data shows whether or not rashi is empty.
                row.actionText.setText(((NakshatraItem) this.items.get(position)).data);
                return;
            }
            case 14: {
                TripleRowHolderE row = (TripleRowHolderE) holder;

                NamKaranDate namKaranItem = (NamKaranDate) this.items.get(position);
                // Same placement as type 12, only assigned in a different order, which does not
                // change the result.
                row.titleText.setText(namKaranItem.date);
                row.footerText.setText(namKaranItem.startTime);
                row.detailText.setText(namKaranItem.expirationDate);
                return;
            }
            case 15: {

                TripleRowHolderF row = (TripleRowHolderF) holder;

                PropertyDate propertyItem = (PropertyDate) this.items.get(position);
                row.titleText.setText(propertyItem.date);
                row.detailText.setText(propertyItem.nakshatra);
                row.footerText.setText(propertyItem.tithi);
                return;
            }
            case 16: {

                TripleRowHolderG row = (TripleRowHolderG) holder;

                VehicleDate muhuratItem = (VehicleDate) this.items.get(position);
                row.titleText.setText(muhuratItem.date);
                row.detailText.setText(muhuratItem.nakshatra);
                row.footerText.setText(muhuratItem.tithi);
                return;
            }
        }
        // Fallthrough for any viewType outside 0 to 16, negatives included. It matches the
        // triple_row_layout4 holder made in onCreateViewHolder, and items must hold Holiday.
        TripleRowHolderH row = (TripleRowHolderH) holder;
        Holiday holiday = (Holiday) this.items.get(position);
        // day is split on single spaces and needs at least one. "A B C" gives title "A" and
        // detail "B" and drops "C". A name without a space throws ArrayIndexOutOfBoundsException,
        // and a doubled space yields an empty detail.
        row.titleText.setText(holiday.day.split(" ")[0]);
        row.detailText.setText(holiday.day.split(" ")[1]);
        // The footer shows holidayName whole; only day is split.
        row.footerText.setText(holiday.holidayName);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent) {
        // Each case must create the holder class that onBindViewHolder casts to for the same
        // viewType. Inflating with parent and false gives the row the parent's layout parameters
        // without attaching it, because RecyclerView attaches it itself.
        switch (this.viewType) {
            case 0: {
                ForecastViewHolder holder = new ForecastViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.rashi_adapter, parent, false));
                // Only type 0 looks up its views here; the other holder classes are given just the
                // inflated row. An id missing from rashi_adapter leaves its field null, and
                // binding then throws NullPointerException.
                holder.detailTitle = (TextView) holder.itemView.findViewById(R.id.detail_title);
                holder.forecastName = (TextView) holder.itemView.findViewById(R.id.forecast_name);
                holder.detailSubtitle = (TextView) holder.itemView.findViewById(R.id.detail_subtitle);
                holder.detailSummary = (TextView) holder.itemView.findViewById(R.id.detail_summary);
                holder.detailDetail = (TextView) holder.itemView.findViewById(R.id.detail_detail);
                holder.detailRemedy = (TextView) holder.itemView.findViewById(R.id.detail_remedy);
                holder.detailAdvice = (TextView) holder.itemView.findViewById(R.id.detail_advice);
                holder.summaryTitle = (TextView) holder.itemView.findViewById(R.id.summary_title);
                holder.summarySubtitle = (TextView) holder.itemView.findViewById(R.id.summary_subtitle);
                holder.summarySummary = (TextView) holder.itemView.findViewById(R.id.summary_summary);
                holder.summaryDetail = (TextView) holder.itemView.findViewById(R.id.summary_detail);
                holder.summaryRemedy = (TextView) holder.itemView.findViewById(R.id.summary_remedy);
                holder.summaryAdvice = (TextView) holder.itemView.findViewById(R.id.summary_advice);
                holder.summaryExtra = (TextView) holder.itemView.findViewById(R.id.summary_extra);
                holder.summaryTitleAgain = (TextView) holder.itemView.findViewById(R.id.summary_title_again);
                holder.summaryCopy = (TextView) holder.itemView.findViewById(R.id.summary_copy);
                holder.summaryHint = (TextView) holder.itemView.findViewById(R.id.summary_hint);
                holder.otherValue = (TextView) holder.itemView.findViewById(R.id.other_value);
                holder.otherTitle = (TextView) holder.itemView.findViewById(R.id.other_title);
                holder.otherHint = (TextView) holder.itemView.findViewById(R.id.other_hint);
                holder.otherExtra = (TextView) holder.itemView.findViewById(R.id.other_extra);
                holder.otherFooter = (TextView) holder.itemView.findViewById(R.id.other_footer);
                holder.auspiciousTitle = (TextView) holder.itemView.findViewById(R.id.auspicious_title);
                holder.auspiciousValue = (TextView) holder.itemView.findViewById(R.id.auspicious_value);
                // Returns the holder with all twenty-four TextView fields filled, matching the
                // views that the type 0 binding writes.
                return holder;
            }
            case 1: {
                // Types 1 to 8 all inflate pair_row_layout and differ only in holder class.
                return new PairRowHolderA(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 2: {
                return new PairRowHolderB(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 3: {
                return new PairRowHolderC(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 4: {
                return new PairRowHolderD(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 5: {
                return new PairRowHolderE(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 6: {
                return new PairRowHolderF(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 7: {
                return new PairRowHolderG(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 8: {
                return new PairRowHolderH(LayoutInflater.from(this.activity).inflate(R.layout.pair_row_layout, parent, false));
            }
            case 9: {
                // Three-line rows use four layouts: triple_row_layout for 9, triple_row_layout2
                // for 10, 11, 15 and 16, triple_row_layout3 for 12 and 14, and triple_row_layout4
                // for the fallthrough.
                return new TripleRowHolderA(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout, parent, false));
            }
            case 10: {
                return new TripleRowHolderB(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout2, parent, false));
            }
            case 11: {
                return new TripleRowHolderC(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout2, parent, false));
            }
            case 12: {
                return new TripleRowHolderD(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout3, parent, false));
            }
            case 13: {
                // The one DetailRowHolder type, whose container and titleText the case 13 binding
                // shows in turn.
                return new DetailRowHolder(LayoutInflater.from(this.activity).inflate(R.layout.detail_row_layout, parent, false));
            }
            case 14: {
                return new TripleRowHolderE(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout3, parent, false));
            }
            case 15: {
                return new TripleRowHolderF(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout2, parent, false));
            }
            case 16: {
                return new TripleRowHolderG(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout2, parent, false));
            }
        }
        // Any viewType outside 0 to 16 gets TripleRowHolderH, the class that the Holiday binding
        // casts to.
        return new TripleRowHolderH(LayoutInflater.from(this.activity).inflate(R.layout.triple_row_layout4, parent, false));
    }
}
