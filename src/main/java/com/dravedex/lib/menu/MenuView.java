package com.dravedex.lib.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravedex.lib.databinding.MenuItemBinding;

/**
 * One toolbar menu item, an icon or a text; getMenu() is the view to add to the menu.
 */
public class MenuView {

    private final MenuItemBinding binding;

    public MenuView(Context context) {
        binding = MenuItemBinding.inflate(LayoutInflater.from(context));
    }

    public void setMenuImage(int resId) {
        binding.ivMenu.setImageResource(resId);
        binding.ivMenu.setVisibility(View.VISIBLE);
    }

    public void setMenuText(String text) {
        binding.tvTitle.setText(text);
        binding.tvTitle.setVisibility(View.VISIBLE);
    }

    /** @param colorRes a colour resource, such as android.R.color.white */
    public void setMenuTextColor(int colorRes) {
        binding.tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
    }

    public void setOnClickListener(View.OnClickListener listener) {
        binding.getRoot().setOnClickListener(listener);
    }

    public View getMenu() {
        return binding.getRoot();
    }
}
