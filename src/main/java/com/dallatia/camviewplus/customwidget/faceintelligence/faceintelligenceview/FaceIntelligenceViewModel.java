/*
 * Drives the face intelligence panel for the current live video view. Two lists back two adapters:
 * the toolbar categories, and the items of the selected category. initData rebuilds the categories
 * from the channel's capabilities and picks a default; a toolbar click swaps the contents of the
 * item list in place. An item click creates an IntentTask, which waits until the shared
 * FaceIntelligenceUtil status reads "success" and then opens the screen chosen by the item's data
 * type. At most one task is kept, and its status callback is removed on a new click or when the
 * session is stopped.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.datagenerator.FaceIntelligenceToolbarDataGenerator;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.VideoViewSelectListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FaceIntelligenceViewModel implements VideoViewSelectListener {

   private static final String TAG="FaceIntelligenceViewModel";

    private final Context mContext;
    private final FaceIntelligenceUtil intelligenceUtil;
    /**
     * Bound visibility of the toolbar recycler. initData sets it to GONE when exactly one category
     * exists.
     */
    public final ObservableField<Integer> obserToolbarRecyclerVisibility = new ObservableField<>(View.GONE);
    //当前视频view
    private LiveVideoViewViewModel videoViewModel;




    @Inject
    public FaceIntelligenceViewModel(Context context) {
        mContext = context;
        // Shared singleton. Its status field is compared with "success" throughout this class to
        // decide whether the session is open.
        intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
        // Adapters are created here with the two list objects. The rest of the class only clears
        // and refills those lists and never reassigns them.
        initAdapter();
    }

    public BaseRecyclerQuickAdapter mToolbarAdapter;
    public BaseRecyclerQuickAdapter mItemAdapter;
    public List<FaceIntelligenceItemViewModel> faceIntelligenceItemViewModelList = new ArrayList<>();
    public List<FaceIntelligenceToolbarItemViewModel> toolbarItemViewModelList = new ArrayList<>();
    /**
     * Currently selected toolbar category. It is compared by reference to ignore repeat clicks,
     * and onClose clears it.
     */
    FaceIntelligenceToolbarItemViewModel oldToolbarItemViewModel = null;

    //From toolbar to faceUI
    private BaseQuickAdapter.OnItemClickListener toolbarItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (position < 0 || position > toolbarItemViewModelList.size()) {
                return;
            }
            FaceIntelligenceToolbarItemViewModel toolbarItemViewModel = toolbarItemViewModelList.get(position);
            // A click on the category that is already selected does nothing, which avoids
            // reloading the same item list.
            if (oldToolbarItemViewModel == toolbarItemViewModel) {
                return;
            }
            // This is null on the first selection after onClose, so there is nothing to deselect.
            if (oldToolbarItemViewModel != null) {
                oldToolbarItemViewModel.viewStatus.obserSelected.set(false);
            }
            toolbarItemViewModel.viewStatus.obserSelected.set(true);
            oldToolbarItemViewModel = toolbarItemViewModel;

            // Refills in place so the list object handed to mItemAdapter stays the same, then
            // redraws it.
            faceIntelligenceItemViewModelList.clear();
            faceIntelligenceItemViewModelList.addAll(toolbarItemViewModel.getDataList());
            mItemAdapter.notifyDataSetChanged();
        }

    };
    //From faceUI to Search item
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (position < 0 || position > faceIntelligenceItemViewModelList.size()) {
                return;
            }
            FaceIntelligenceItemViewModel faceIntelligenceItemViewModel = faceIntelligenceItemViewModelList.get(position);
            // Unregisters the previous task's status callback. If several items are clicked while
            // the session connects, only the last click opens a screen: clicking A and then B
            // leaves only B waiting.
            if (mIntentTask != null) {
                intelligenceUtil.status.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            }
            mIntentTask = new IntentTask(mContext, faceIntelligenceItemViewModel);
            mIntentTask.intent2FacePart();
        }

    };

    private IntentTask mIntentTask;

    public static class IntentTask {
        /**
         * Fires on any change of the shared status. Values other than "success" keep it waiting.
         * On "success" it unregisters itself before starting, so the screen is opened once.
         */
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if ("success".equals(FaceIntelligenceUtil.INSTANCE.status.get())) {
                    FaceIntelligenceUtil.INSTANCE.status.removeOnPropertyChangedCallback(this);
                    startIntent();
                }
            }
        };

        private final Context context;
        private final FaceIntelligenceItemViewModel faceIntelligenceItemViewModel;

        public IntentTask(Context context, FaceIntelligenceItemViewModel faceIntelligenceItemViewModel) {
            this.context = context;
            this.faceIntelligenceItemViewModel = faceIntelligenceItemViewModel;
        }

        /**
         * Gets OnPropertyChangedCallback
         *
         * @return {@link #onPropertyChangedCallback}
         */
        public Observable.OnPropertyChangedCallback getOnPropertyChangedCallback() {
            return onPropertyChangedCallback;
        }

        /**
         * Opens the screen at once when the session is already open. Otherwise it shows a
         * connecting toast and leaves the launch to the status callback.
         */
        private void intent2FacePart() {
            if (!"success".equals(FaceIntelligenceUtil.INSTANCE.status.get())) {
                ToastUtils.showShort(R.string.FACE_DATA_SESSION_CONNECTING);
                FaceIntelligenceUtil.INSTANCE.status.addOnPropertyChangedCallback(onPropertyChangedCallback);
            } else {
                startIntent();
            }
        }

        private void startIntent() {
            // Both the util's channel and the item are required. Without either, nothing is opened
            // and a deferred task simply ends.
            if (FaceIntelligenceUtil.INSTANCE.getRsChannel() == null) {
                return;
            }
            if (faceIntelligenceItemViewModel == null) {
                return;
            }
            Intent intent = new Intent();
            // For the first four targets, the data type is compared with string resource ids. The
            // two FaceCameraActivity cases differ only in the requestCode extra they pass, 264 or
            // 265.
            if (R.string.FACE_TITLE_ADDNEWFACE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 264);
                intent.setClass(context, FaceCameraActivity.class);
            } else if (R.string.FACE_TITLE_SEARCHBYIMAGE == faceIntelligenceItemViewModel.getDataType()) {
                intent.putExtra("requestCode", 265);
                intent.setClass(context, FaceCameraActivity.class);
            } else if (R.string.FACE_TITLE_SEARCHBYNAME == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, SearchByNameActivity.class);
            } else if (R.string.FACE_TITLE_EDITGROUP == faceIntelligenceItemViewModel.getDataType()) {
                intent.setClass(context, FaceGroupsActivity.class);
            }else if(1283 == faceIntelligenceItemViewModel.getDataType()){
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1283);
                intent.putExtra("mTitle",context.getString(R.string.FACE_TITLE_SEARCHFIGURE));
            }else if(1284 == faceIntelligenceItemViewModel.getDataType()){
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1284);
                intent.putExtra("mTitle",context.getString(R.string.FACE_TITLE_SEARCHVEHICLE));
            }else if(1285 == faceIntelligenceItemViewModel.getDataType()){
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1285);
                intent.putExtra("mTitle",context.getString(R.string.FACE_TITLE_SEARCHALL));
            }else if(1286 == faceIntelligenceItemViewModel.getDataType()){
                intent.setClass(context, FaceSearchSnapedFacesActivity.class);
                intent.putExtra("requestCode", 1286);
                intent.putExtra("mTitle",context.getString(R.string.FACE_TITLE_SEARCHALL));
            }
            ActivityUtils.startActivity(intent);
        }
    }

    private void initAdapter() {
        mToolbarAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_faceintelligence_toolbar, -1, toolbarItemViewModelList);
        mToolbarAdapter.setOnItemClickListener(toolbarItemClickListener);

        mItemAdapter = new BaseRecyclerQuickAdapter(mContext, R.layout.layout_faceintelligence, -1, faceIntelligenceItemViewModelList);
        mItemAdapter.setOnItemClickListener(itemClickListener);
    }

    private void initData() {
        // Without a current video view there is nothing to build, and the existing lists are left
        // as they are.
        if (videoViewModel == null) {
            return;
        }
        // A missing channel counts as supporting neither face parameters nor face search.
        boolean isFaceParameterSupported = (videoViewModel.getRsChannel() == null) ? false : videoViewModel.getRsChannel().isSupportFaceParameter();
        boolean isFaceSearchSupport = (videoViewModel.getRsChannel() == null) ? false : videoViewModel.getRsChannel().isSupportFaceObjectsSerach();

        // Both lists are cleared before rebuilding, so switching video views never mixes the
        // categories of two channels.
        toolbarItemViewModelList.clear();
        faceIntelligenceItemViewModelList.clear();

        toolbarItemViewModelList.addAll(FaceIntelligenceToolbarDataGenerator.getToolbarItemData(isFaceParameterSupported, isFaceSearchSupport));

        // The default selection prefers the category with the face selector icon and falls back to
        // the figure/vehicle one. The chosen category is marked selected and its items fill the
        // item list.
        oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewModelList, R.drawable.selector_face);
        if (oldToolbarItemViewModel != null) {
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);
            faceIntelligenceItemViewModelList.addAll(oldToolbarItemViewModel.getDataList());
        }else{
            oldToolbarItemViewModel = FaceIntelligenceToolbarDataGenerator.getAIToolbarItemViewModel(toolbarItemViewModelList, R.drawable.selector_figure_vehicle);
            oldToolbarItemViewModel.viewStatus.obserSelected.set(true);  
            faceIntelligenceItemViewModelList.addAll(oldToolbarItemViewModel.getDataList());
        }
        
        // The toolbar is hidden when exactly one category exists, since there is nothing to switch
        // between.
        obserToolbarRecyclerVisibility.set(toolbarItemViewModelList.size() == 1 ? View.GONE : View.VISIBLE);
        // Both adapters are notified because both backing lists were refilled.
        mToolbarAdapter.notifyDataSetChanged();
        mItemAdapter.notifyDataSetChanged();
    }

    /**
     * Starts face parameter work for the current channel. It does nothing until a video view with
     * a channel has been set.
     */
    public void startHumanFaceParam() {
        if (videoViewModel == null) {
            return;
        }
        RSChannel rsChannel = videoViewModel.getRsChannel();
        if(rsChannel==null){
            return;
        }
        intelligenceUtil.startHumanFaceParam(rsChannel, null);
    }


    public void stopHumanFaceParam() {
        // The pending task's callback is removed first, so a later status change cannot open a
        // screen after stopping.
        if (mIntentTask != null) {
            intelligenceUtil.status.removeOnPropertyChangedCallback(mIntentTask.getOnPropertyChangedCallback());
            mIntentTask = null;
        }
        intelligenceUtil.stopHumanFaceParam();
    }

    public boolean isSessionClose() {
        // Any status other than "success", including null, counts as closed.
        return !"success".equals(intelligenceUtil.status.get());
    }

    //关闭FaceIntelligenceView
    public void onClose(View view) {
        // Clears the selection so the next toolbar click has no previous category to deselect.
        oldToolbarItemViewModel = null;
        stopHumanFaceParam();
        // Posts a FaceIntelligenceViewModelEvent with argument 1 on the default EventBus for
        // subscribers to react to.
        EventBus.getDefault().post(new FaceIntelligenceViewModelEvent(1));
    }

    @Override
    public void videoViewSelected(LiveVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
        // Same steps as attachToLiveVideoView: stores the view model and rebuilds both lists for
        // its channel.
        initData();
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
        initData();
    }
}
