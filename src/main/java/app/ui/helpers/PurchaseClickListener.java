/*
 * Handles the buy button of a purchase dialog in PrankSounds. With enough coins it deducts the
 * price from the stored coin item, saves a copy of the category through the view model, closes the
 * dialog and opens No_of_audios for that category. Otherwise it shows a toast and closes the
 * dialog. Both paths dismiss fragment.dialog, which must be set.
 */
package app.ui.helpers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.example.pranksoundsapp.activities.No_of_audios;
import com.example.pranksoundsapp.fragments.PrankSounds;

import entity.AudioItem;

import entity.CategoryItem;

import counters.ClickCounter;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.CategoryViewModel;
import presentation.UpdateCategoryTask;

import java.util.List;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PrankSounds fragment;
    public final CategoryItem category;

    public PurchaseClickListener(PrankSounds fragment, CategoryItem category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        final PrankSounds fragment = this.fragment;
        final CategoryItem categoryItem = this.category;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(categoryItem, "$categoryitem");
        // Unlocking a category costs 150 coins.
        if (ClickCounter.coins >= 150) {
            // The check uses ClickCounter.coins, while the deduction applies to the first item of
            // the view model's coins LiveData. Example: 150 coins pass the >= test and leave 0,
            // while 149 goes to the toast.
            List<AudioItem> currentList = fragment.getCategoryViewModel().getCoins().getValue();
            AudioItem item = currentList != null ? currentList.get(0) : null;
            if (item != null) {
                item.coins -= 150;
            }
            if (item != null) {
                // ClickCounter.coins takes the stored item's new total; for example, 200 becomes
                // 50.
                ClickCounter.coins = item.coins;
            }

            if (item != null) {
                CategoryViewModel viewModel = fragment.getCategoryViewModel();
                viewModel.update(item);
            }

            CategoryViewModel viewModel = fragment.getCategoryViewModel();
            // A new CategoryItem copies every field of the tapped one except the fifth argument,
            // which is set to false.
            CategoryItem unlockedCategory = new CategoryItem(categoryItem.name, categoryItem.image, categoryItem.itemBgColor, categoryItem.textViewBgColor, false, categoryItem.position, categoryItem.spanishName, categoryItem.italianName, categoryItem.arabicName, categoryItem.japaneseName, categoryItem.frenchName);
            // launch returns at once, so the category update runs in the view model's scope while
            // the dialog closes and the next activity starts.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCategoryTask(viewModel, unlockedCategory, null));
            Dialog dialog = fragment.dialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }

            dialog.dismiss();
            Bundle extras = new Bundle();
            // The category name is passed to No_of_audios under the key CategoryName.
            extras.putString("CategoryName", categoryItem.name);
            Intent intent = new Intent(fragment.getActivity(), No_of_audios.class);
            intent.putExtras(extras);
            fragment.requireActivity().startActivity(intent);
        } else {
            Toast.makeText(fragment.requireActivity(), "Not enough coins", Toast.LENGTH_SHORT).show();
            Dialog dialog = fragment.dialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }

            dialog.dismiss();
        }

    }
}
