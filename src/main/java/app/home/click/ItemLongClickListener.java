/*
 * Asks before trashing a long-pressed row: the row map's "id" and "title" fill a confirmation
 * dialog whose confirm button is coloured red, and a DeleteConfirmListener bound to that id acts
 * once the user answers.
 */
package app.home.click;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.zalrimex.checklist.ui.home.HomeFragment;

import app.text.TextUtil;
import app.ui.listeners.ConfirmDialog;

import java.util.HashMap;

public final class ItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    public final HomeFragment fragment;

    public ItemLongClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        HashMap row = (HashMap) fragment.listView.getItemAtPosition(position);
        // The "id" entry must hold an Integer; any other type throws ClassCastException, and a
        // missing entry throws NullPointerException on unboxing.
        int listId = (Integer) row.get("id");
        String title = (String) row.get("title");
        ConfirmDialog confirmDialog = new ConfirmDialog(fragment.getActivity());
        confirmDialog.title = TextUtil.concatThree("您确认要删除 ", title, " 吗？");
        confirmDialog.confirmText = "删除";
        confirmDialog.confirmColor = Color.parseColor("#ff2d55");
        confirmDialog.cancelText = "取消";
        confirmDialog.message = "将移到回收站，可从回收站恢复此清单.";
        // The listener gets the row's id, not the position, so the right list is trashed.
        confirmDialog.listener = new DeleteConfirmListener(fragment, confirmDialog, listId);
        confirmDialog.show();
        // Returning true consumes the long press, so no ordinary item click fires after it.
        return true;
    }
}
