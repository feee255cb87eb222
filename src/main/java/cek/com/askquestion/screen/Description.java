/*
 * Shows the usage-rules screen as one full-screen image under a fixed title. It shares its layout
 * with the essay variant, which differs only in the drawable it loads.
 */
package cek.com.askquestion.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentDescriptionBinding;

public class Description extends BaseAppFragment {

    public static Description getInstance() {
        return new Description();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("使用規則");
        View v = inflater.inflate(R.layout.fragment_description, container, false);
        // Kept local because nothing touches the view again after creation.
        FragmentDescriptionBinding binding = FragmentDescriptionBinding.bind(v);
        binding.ivPicture.setImageResource(R.drawable.description);
        return v;
    }
}
