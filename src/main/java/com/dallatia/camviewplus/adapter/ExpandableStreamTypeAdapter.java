/*
 * Binds a settings list of three row kinds: headers that expand to show their choices, choice rows
 * with a select checkbox, and plain rows with an on/off switch. Clicking a header toggles it and
 * collapses any other expanded header. Picking a choice checks it alone within its header,
 * rewrites the header's shown value, and writes the choice into the StreamSetModel at index
 * channelNo, so setStreamSetModelList and setChannelNo must be called before the user picks.
 * Resolution and type picks are also posted on the EventBus. The bitrate lists map a picked
 * bitrate label back to its index for the current streamType.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamViewModelEvent;
import com.dallatia.camviewplus.model.StreamHeadModel;
import com.dallatia.camviewplus.model.StreamItemModel;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.StreamSwitchItemModel;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpandableStreamTypeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, ExpandableStreamTypeAdapter.StreamViewHolder> {

    /**
     * View-type keys, each tied to a layout in the constructor; every item's getItemType must
     * return one of them.
     */
    public static final int TYPE_LEVEL_HEAD = 0;
    public static final int TYPE_LEVEL_ITEM = 1;
    public static final int TYPE_NORMAL_ITEM = 2;
    /**
     * Bitrate labels per stream type; a label's index in its list is what gets stored as the
     * bitrate.
     */
    private ArrayList<String> mainStreamBitList = new ArrayList<>();
    private ArrayList<String> subStreamBitList = new ArrayList<>();
    private ArrayList<String> mobileStreamBitList = new ArrayList<>();
    /**
     * Stays null until setStreamSetModelList is called, and is indexed by channelNo when a choice
     * or the audio switch changes.
     */
    private List<StreamSetModel> mStreamSetModelList = null;
    private int channelNo;
    /**
     * The stream type that bitrate lookups use. It changes when a header carrying a type is bound
     * and when a choice under the header at position 0 is picked.
     */
    private RSDefine.StreamType streamType = RSDefine.StreamType.MainStream;

    public ExpandableStreamTypeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_HEAD, R.layout.item_stream_head);
        addItemType(TYPE_LEVEL_ITEM, R.layout.item_stream_item);
        addItemType(TYPE_NORMAL_ITEM, R.layout.item_stream_normal);
    }

    public void setMainStreamBitList(ArrayList<String> bitList) {
        this.mainStreamBitList = bitList;
    }

    public void setSubStreamBitList(ArrayList<String> bitList) {
        this.subStreamBitList = bitList;
    }

    public void setMobileStreamBitList(ArrayList<String> bitList) {
        this.mobileStreamBitList = bitList;
    }

    @Override
    protected void convert(final StreamViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's type as registered in the constructor, so the casts
        // below rely on each type holding the matching model class.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_HEAD:
                final StreamHeadModel headModel = (StreamHeadModel) item;
                helper.getView(R.id.layout_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The live adapter position is read at click time, not at bind time,
                        // because expanding and collapsing shift rows.
                        int pos = helper.getAdapterPosition();
                        if (headModel.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                        // After toggling, the scan collapses other expanded headers; the identity
                        // check skips the header just toggled.
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i) != headModel && mData.get(i) instanceof StreamHeadModel && ((StreamHeadModel) mData.get(i)).isExpanded()) {
                                collapse(i, false);
                            }
                        }
                    }
                });
                ((TextView) helper.getView(R.id.tv_stream_head)).setText(headModel.getTypeName());
                ((TextView) helper.getView(R.id.tv_stream_head_value)).setText(headModel.getTypeValue());
                // Binding updates the adapter-wide streamType, so the last bound header that
                // carries a type decides it.
                if (headModel.getStreamType() != null) {
                    streamType = headModel.getStreamType();
                }
                break;
            case TYPE_LEVEL_ITEM:
                final StreamItemModel streamItem = (StreamItemModel) item;
                ((TextView) helper.getView(R.id.tv_stream_item)).setText(streamItem.getItem());
                final CheckBox cb_stream = helper.getView(R.id.cb_select);
                // The checked look comes from swapping the button drawable, which keeps the shown
                // state tied to the model.
                if (streamItem.isChecked()) {
                    cb_stream.setButtonDrawable(R.drawable.ic_selected_on_green);
                } else {
                    cb_stream.setButtonDrawable(R.drawable.ic_unselected);
                }

                cb_stream.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking the choice that is already checked does nothing, so no model
                        // write or event is repeated.
                        if (streamItem.isChecked()) {
                            return;
                        }
                        streamItem.setChecked(true);
                        // parentPos is read as an index into mData; the choice is applied only if
                        // the row there is a header.
                        if (mData.get(streamItem.getParentPos()) instanceof StreamHeadModel) {
                            StreamHeadModel headModel = (StreamHeadModel) mData.get(streamItem.getParentPos());
                            // The header's position picks how its value text is formed: at 2, item
                            // "25" with max frame rate 30 shows "25/30"; at 3, item "1024" shows
                            // "1024k". Only position 0 also changes streamType.
                            switch (streamItem.getParentPos()) {
                                case 0:
                                    streamType = streamItem.getStreamType();
                                    headModel.setTypeValue(streamItem.getItem());
                                    break;
                                case 1:
                                    headModel.setTypeValue(streamItem.getItem());
                                    break;
                                case 2:
                                    headModel.setTypeValue(streamItem.getItem() + "/" + streamItem.getMaxFramerate());
                                    break;
                                case 3:
                                    headModel.setTypeValue(streamItem.getItem() + "k");
                                    break;
                            }
                            // Unchecks every sibling so each header keeps exactly one checked
                            // choice.
                            for (int j = 0; j < headModel.getSubItems().size(); j++) {
                                if (headModel.getSubItems().get(j) != streamItem) {
                                    (headModel.getSubItems().get(j)).setChecked(false);
                                }
                            }
                            // The choice's type decides the write: 0 only posts an event; 1 stores
                            // the resolution index and posts it with the whole list; 2 parses the
                            // label as the frame rate, throwing NumberFormatException if it is not
                            // numeric; 3 stores the bitrate index.
                            switch (streamItem.getType()) {
                                case 0:
                                    EventBus.getDefault().post(new StreamViewModelEvent(1 << 4 | 0x2));
                                    break;
                                case 1:
                                    mStreamSetModelList.get(channelNo).setResolutionsetIndex(streamItem.getResolutionsetIndex());
                                    EventBus.getDefault().post(new StreamViewModelEvent(1 << 4 | 0x3, mStreamSetModelList, streamItem.getResolutionsetIndex()));
                                    break;
                                case 2:
                                    mStreamSetModelList.get(channelNo).setFps(Integer.parseInt(streamItem.getItem()));
                                    break;
                                case 3:
                                    // The index is looked up in the list for the stream type held
                                    // at this moment, so a type picked earlier changes which list
                                    // is searched.
                                    mStreamSetModelList.get(channelNo).setBitrate(getBitrateIndex(streamType, streamItem.getItem()));
                                    break;
                            }

                        }
                        // The parent is collapsed and the whole list redrawn so the header text
                        // and every checkbox drawable show the new state.
                        collapse(streamItem.getParentPos(), false);
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_NORMAL_ITEM:
                if (item instanceof StreamSwitchItemModel) {
                    StreamSwitchItemModel model = (StreamSwitchItemModel) item;
                    helper.setText(R.id.item_label, model.getLabel());
                    // The listener is cleared before setChecked so that setting a recycled switch
                    // does not run the old listener and write into another row's model.
                    helper.setOnCheckedChangeListener(R.id.item_switch, null);
                    helper.setChecked(R.id.item_switch, model.isSelected());
                    helper.setOnCheckedChangeListener(R.id.item_switch, (compoundButton, b) -> {
                            model.setSelected(b);
                            // The audio switch is stored as 1 for on and 0 for off.
                            mStreamSetModelList.get(channelNo).setAudioSwitch(b ? 1 : 0);
                    });
                }

                break;
        }
    }

    public void setStreamSetModelList(List<StreamSetModel> streamSetModelList) {
        this.mStreamSetModelList = streamSetModelList;
    }

    public List<StreamSetModel> getStreamSetModelList() {
        return mStreamSetModelList;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    /**
     * Holder type needed by the adapter's generic signature; it adds no state.
     */
    public static class StreamViewHolder extends BaseViewHolder {
        public StreamViewHolder(View view) {
            super(view);
        }
    }

    public RSDefine.StreamType getStreamType() {
        return this.streamType;
    }

    /**
     * Returns the index of the first label equal to item in the list for streamType, e.g. "1024"
     * in ["512","1024","2048"] gives 1. A label not found, or a null main list, gives 0.
     */
    private int getBitrateIndex(RSDefine.StreamType streamType, String item) {
        switch (streamType) {
            case MainStream:
                if (mainStreamBitList != null) {
                    for (int i = 0; i < mainStreamBitList.size(); i++) {
                        if (item.equals(mainStreamBitList.get(i))) {
                            return i;
                        }
                    }
                }
                break;
            case SubStream:
                for (int i = 0; i < subStreamBitList.size(); i++) {
                    if (item.equals(subStreamBitList.get(i))) {
                        return i;
                    }
                }
                break;
            case MobileStream:
                for (int i = 0; i < mobileStreamBitList.size(); i++) {
                    if (item.equals(mobileStreamBitList.get(i))) {
                        return i;
                    }
                }
                break;
        }
        return 0;
    }

}
