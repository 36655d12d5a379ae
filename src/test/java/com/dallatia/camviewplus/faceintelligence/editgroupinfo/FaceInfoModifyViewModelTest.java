/*
 * Checks that the face-edit view model refuses to save a face whose name row was cleared. It seeds
 * the model with a named face, finds the name row by its string-resource key, blanks it and saves.
 * It then expects the empty-name hint as a toast, while the original bean keeps its name. The
 * toast text is read either as plain toast text or by walking its custom view for the first
 * TextView.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.FaceInfoBean;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceInfoModifyViewModelTest {

    @Test
    public void savingAFaceWithoutANameIsRefusedWithAHint() {
        Application app = RuntimeEnvironment.getApplication();
        FaceInfoBean face = new FaceInfoBean();
        face.setName("Ann");
        face.setGrpId(1);
        FaceInfoModifyViewModel viewModel = new FaceInfoModifyViewModel(app);
        viewModel.setOriginFaceInfoBean(0, face);

        EditTextType1ItemViewModel nameRow = (EditTextType1ItemViewModel) InfoEditItemDataServer
                .getItemModelByKey(viewModel.getData().getValue(), R.string.FACE_FACES_ADD_NAME);
        // The name row must already show the seeded name; otherwise clearing it below would not
        // test a change.
        assertEquals("Ann", nameRow.viewStatus.etCenterTextContent.get());
        nameRow.viewStatus.etCenterTextContent.set("");
        viewModel.doSave();
        // The toast goes out through the main looper, so due tasks are run first; without this the
        // latest toast could still be missing.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.FACE_FACES_ADD_NAME_EMPTY), toastText());
        // The refused save leaves the origin bean untouched, so it still holds the name it was
        // seeded with.
        assertEquals("Ann", viewModel.getOriginFaceInfoBean().getName());
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view keeps its text inside that view, so only a toast without a
        // view is read through ShadowToast's stored text.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Depth-first search: the loop runs only for a ViewGroup, the first TextView in child
        // order wins, and a non-text leaf returns null so the search moves on to the next child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
