/*
 * Handles the two buttons of a delete confirmation dialog for one list: both close the dialog, and
 * confirm also changes that list's status in the fragment's database, then refreshes the
 * fragment's list.
 */
package app.home.click;

import com.zalrimex.checklist.ui.home.HomeFragment;

import app.ui.listeners.ConfirmDialog;

public class DeleteConfirmListener implements ConfirmDialog.DialogListener {
    public final ConfirmDialog dialog;
    public final int listId;
    public final HomeFragment fragment;

    public DeleteConfirmListener(HomeFragment homeFragment, ConfirmDialog confirmDialog, int listId) {
        this.fragment = homeFragment;
        this.dialog = confirmDialog;
        this.listId = listId;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        this.dialog.dismiss();
        // Status 1 moves the list to the trash
        this.fragment.database.setStatus(this.listId, 1);
        // Runs after the status change, so the refreshed list already reflects the new status.
        this.fragment.refreshList();
    }
}
