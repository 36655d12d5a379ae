/*
 * Checks the pick list that a face group's channel policy row opens. It uses a plain host activity
 * and the fixed request code 528 that selects this list. The view model builds its rows for that
 * code. Picking a row moves the check mark to it, finishes the host, and returns the matching
 * LinkDecision value.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dallatia.camviewplus.functions.AiDefine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pick list a face group's channel policy row opens (request code 528). */
@RunWith(RobolectricTestRunner.class)
public class SelectionViewModelTest {

    @Test
    public void thePickedPolicyIsCheckedAndHandedBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectionViewModel viewModel = new SelectionViewModel(host, 528, null);
        // The first row of this list is "Allow".
        assertEquals("Allow", viewModel.dataList.get(0).obserTvCenterContent.get().toString());

        // Picking index 1 must uncheck row 0, check row 1, and return DLDT_Deny's value under
        // EXTRA_SET_ENABLE. The default -1 makes a missing extra fail.
        viewModel.onSelected(1);

        assertFalse(viewModel.dataList.get(0).viewStatus.obserCheckboxRightChecked.get());
        assertTrue(viewModel.dataList.get(1).viewStatus.obserCheckboxRightChecked.get());
        assertTrue(host.isFinishing());
        assertEquals(AiDefine.LinkDecision.DLDT_Deny.getValue(),
                shadowOf(host).getResultIntent().getIntExtra(SelectionViewModel.EXTRA_SET_ENABLE, -1));
    }
}
