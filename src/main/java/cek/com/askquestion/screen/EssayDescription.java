/*
 * Shows the essay usage-rules screen as one image under a fixed title. It reuses the generic
 * description layout and swaps in the essay drawable.
 */
package cek.com.askquestion.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentDescriptionBinding;

public class EssayDescription extends BaseAppFragment {

    public static EssayDescription getInstance() {
        return new EssayDescription();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("使用規則");
        View v = inflater.inflate(R.layout.fragment_description, container, false);
        FragmentDescriptionBinding binding = FragmentDescriptionBinding.bind(v);
        // Only this drawable distinguishes the screen from the general rules screen.
        binding.ivPicture.setImageResource(R.drawable.essay_description);
        return v;
    }
}
