package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetExtFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.ExtFaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel;
import com.dallatia.camviewplus.functions.AiDefine;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The extra photos of one added face (extra "faceId"): lists them, adds one picked from the album.
 */
public class AIAddExtFaceInfosActivity extends AppCompatActivity {
    static final int REQUEST_ALBUM = 0x31;

    private final List<FaceThumbnailsItemViewModel<ExtFaceInfoBean>> dataList = new ArrayList<>();
    private BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel<ExtFaceInfoBean>> mAdapter;
    private final AIHelper aiHelper = new AIHelper(FaceIntelligenceUtil.INSTANCE);
    private long faceId;

    private final HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetExtFacesCallback(AIGetExtFacesCallback callBean) {
            dataList.clear();
            if (callBean != null && callBean.getData() != null && callBean.getData().getExtFaceInfo() != null) {
                for (ExtFaceInfoBean bean : callBean.getData().getExtFaceInfo()) {
                    FaceThumbnailsItemViewModel<ExtFaceInfoBean> model = new FaceThumbnailsItemViewModel<>(AIAddExtFaceInfosActivity.this);
                    model.setData(bean);
                    model.obserBitmap.set(BitmapUtils.getBitmapByBase64Decode(bean.getImage()));
                    dataList.add(model);
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void aiAddExtraFacesCallback(Object tag, int addRecordCount, List<Integer> result, List<String> ids) {
            boolean success = result != null && !result.isEmpty()
                    && result.get(0) == AiDefine.AiOperationResult.AORT_SUCCESS.getValue();
            ToastUtils.showShort(success ? R.string.FACE_GROUP_EDIT_MODIFYSUCCESS : R.string.FACE_FACES_ADD_ERROR);
            loadExtFaces();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addextfaceinfos);
        faceId = getIntent().getLongExtra("faceId", -1L);
        RecyclerView recyclerView = findViewById(R.id.extfaceinfos_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facethumbnailsitem, -1, dataList);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.extfaceinfos_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        loadExtFaces();
    }

    @Override
    protected void onDestroy() {
        aiHelper.removeFaceParamCallbackParam(dataCallback);
        super.onDestroy();
    }

    private void loadExtFaces() {
        aiHelper.aiGetExtFaces("AI_getExtraFaces", faceId, 1, 0, dataCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String image = readBase64(data.getData());
        if (image == null) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            return;
        }
        ExtFaceInfoBean bean = new ExtFaceInfoBean();
        bean.setFaceId(faceId);
        bean.setImage(image);
        aiHelper.aiAddExtraFaces("AI_addExtraFaces", Collections.singletonList(bean), dataCallback);
    }

    private String readBase64(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
