/*
 * Opens a help screen when a child view in a help list row is tapped. The screen's page titles
 * come from setList, which must be called before any tap because the listener looks up the tapped
 * title by adapter position. A title equal to the Google Home help string opens its own activity.
 * Any other title opens the general help activity, which also gets the position.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import java.util.List;

public class HelpListController {


    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    List<String> helpPages ;
    Context context;


    public void setList(List<String> list){
        helpPages = list;
    }

    public HelpListController(Context context) {
        this.context = context;
    }

    BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent();
            // The match is on the localized text from resources, so list entries must use that
            // same string to reach the Google Home page.
            if (helpPages.get(position).equals(context.getString(R.string.HELP_GHOME))) {
                intent.putExtra("showhelppage", helpPages.get(position));
                intent.setClass(context, HelpGoogleHomeActivity.class);
            } else {


                intent.putExtra("showhelppage", helpPages.get(position));
                intent.putExtra("showhelppos", position);
                intent.setClass(context, HelpActivity.class);
            }
            // Starts the activity from the context given to the constructor.
            context.startActivity(intent);
        }
    };

}
