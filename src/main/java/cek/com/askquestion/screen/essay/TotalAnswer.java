/*
 * Shows the files attached to one answer in three grids: the student's files in gv3, teacher files
 * of non-video entries in gv1 and teacher video files in gv2. onCreateView binds the layout and
 * runs initVar, which builds one GridAdapter per grid with its tap handler and reads answerId from
 * the arguments. Only then does load call apiTool.correctionInformation and fill the adapters from
 * the response. Taps on gv1 and gv3 open the single tapped URL in TouchViewActivity, while taps on
 * gv2 open a dialog that plays or downloads the file.
 */
package cek.com.askquestion.screen.essay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentTotalAnswerBinding;
import cek.com.askquestion.databinding.RecyclerViewAnswerImageBinding;
import cek.com.askquestion.http.model.TotalQuestionData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.recyclerView.BaseViewHolder;
import com.dravedex.lib.tool.DownloadFileFromURL;
import com.dravedex.lib.touchView.TouchViewActivity;

import java.util.ArrayList;
import java.util.Collection;

public class TotalAnswer extends BaseAppFragment {

    /**
     * Filled in load: adapter1 gets non-video teacher files, adapter2 gets video teacher files and
     * adapter3 gets the student's files.
     */
    private GridAdapter adapter1;
    private GridAdapter adapter2;
    private GridAdapter adapter3;
    private String answerId;
    private FragmentTotalAnswerBinding binding;

    /**
     * The values travel in the fragment arguments rather than constructor fields, so they are
     * still there when Android recreates the fragment.
     */
    public static TotalAnswer getInstance(String answerId, boolean isGood) {
        Bundle bundle = new Bundle();
        bundle.putString("answerId", answerId);
        bundle.putBoolean("isGood", isGood);
        TotalAnswer fragment = new TotalAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assumes the fragment was built by getInstance; without arguments, getArguments returns null.
     */
    private boolean getIsGood() {
        return getArguments().getBoolean("isGood", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_answer, container, false);
        binding = FragmentTotalAnswerBinding.bind(view);
        // initVar must run before load, because load passes answerId to the request and adds
        // results into the adapters that initVar creates.
        initVar();
        load();
        return view;
    }

    private void initVar() {
        adapter1 = new GridAdapter(getContext());
        adapter2 = new GridAdapter(getContext());
        adapter3 = new GridAdapter(getContext());
        adapter1.setCallback(new EasyCallback<String>() {
            @Override
            public void callback(String value) {
                // The viewer takes a list, so the one tapped URL is wrapped in a list and opened
                // at index 0.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(value);
                TouchViewActivity.startActivity(getContext(), 0, "http", strings, false);
            }
        });
        adapter2.setCallback(new EasyCallback<String>() {
            @Override
            public void callback(String value) {
                onDialogSelect(value);
            }
        });
        adapter3.setCallback(new EasyCallback<String>() {
            @Override
            public void callback(String value) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(value);
                TouchViewActivity.startActivity(getContext(), 0, "http", strings, false);
            }
        });
        binding.gv1.setAdapter(adapter1);
        binding.gv2.setAdapter(adapter2);
        binding.gv3.setAdapter(adapter3);
        answerId = getArguments().getString("answerId");
        // Makes the first and third grids and their labels visible; gv2 and its label keep
        // whatever visibility the layout gives them.
        binding.gv1.setVisibility(View.VISIBLE);
        binding.gv3.setVisibility(View.VISIBLE);
        binding.tvGv1.setVisibility(View.VISIBLE);
        binding.tvGv3.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog hands back the chosen label, so the labels in texts and in the two comparisons
     * must stay identical; any other result does nothing.
     */
    private void onDialogSelect(final String value) {
        String[] texts = new String[]{"播放", "下載"};
        optionDialog(texts, new EasyCallback<String>() {
            @Override
            public void callback(String result) {
                if (result.equals("播放")) {
                    playVideo(value);
                } else if (result.equals("下載")) {
                    DownloadFileFromURL.Download(getActivity(), value);
                }
            }
        });
    }

    private void load() {
        apiTool.correctionInformation(answerId, new EasyApiCallback<TotalQuestionData>() {
            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(TotalQuestionData data) {
                // When isReturn is "1", only the student's files are shown. Otherwise the teacher
                // entries are also shown. For example, entries typed video with files [a, b],
                // image with [c] and image with an empty list put a in adapter2, c in adapter1 and
                // skip the third entry.
                if (data.getData().getAnswer().getIsReturn().equals("1")) {
                    for (int i = 0; i < data.getData().getAnswer().getStudentFile().size(); i++) {
                        adapter3.add(data.getData().getAnswer().getStudentFile().get(i));
                    }
                } else {
                    for (int i = 0; i < data.getData().getAnswer().getStudentFile().size(); i++) {
                        adapter3.add(data.getData().getAnswer().getStudentFile().get(i));
                    }
                    for (int i = 0; i < data.getData().getTeacher().size(); i++) {
                        // Entries with a null or empty file list are skipped, and only the first
                        // file of each entry is shown.
                        if (data.getData().getTeacher().get(i).getFile()!=null&&data.getData().getTeacher().get(i).getFile().size()>0){
                            // Any type other than "video" goes to adapter1.
                            if (data.getData().getTeacher().get(i).getType().equals("video")) {
                                adapter2.add(data.getData().getTeacher().get(i).getFile().get(0));
                            } else {
                                adapter1.add(data.getData().getTeacher().get(i).getFile().get(0));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Holds the binding of the recycler_view_answer_image item layout, the same layout GridAdapter
     * inflates.
     */
    static class ViewHolder extends BaseViewHolder {

        private final RecyclerViewAnswerImageBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RecyclerViewAnswerImageBinding.bind(itemView);
        }
    }

    /**
     * Adapts a list of URL strings to a GridView. Every mutator calls notifyDataSetChanged so the
     * grid redraws after each change.
     */
    class GridAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<String> value;
        private EasyCallback<String> callback;

        public GridAdapter(Context context) {
            this.context = context;
            this.value = new ArrayList<>();
        }

        public ArrayList<String> getValue() {
            return value;
        }

        /**
         * Replaces the list reference itself, so later add and addAll calls write into the
         * caller's list.
         */
        public void setValue(ArrayList<String> value) {
            this.value = value;
            notifyDataSetChanged();
        }

        public void add(String s) {
            this.value.add(s);
            notifyDataSetChanged();
        }

        public void addAll(Collection<String> s) {
            this.value.addAll(s);
            notifyDataSetChanged();
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public EasyCallback<String> getCallback() {
            return callback;
        }

        public void setCallback(EasyCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public int getCount() {
            return getValue().size();
        }

        @Override
        public String getItem(int position) {
            return getValue().get(position);
        }

        @Override
        public long getItemId(int position) {
            // Items have no stable ids; the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Reuses the recycled view when the GridView passes one, and inflates a new item only
            // when none is given.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.recycler_view_answer_image, null);
            }

            ImageView imageView = view.findViewById(R.id.ivPicture);
            TextView textView = view.findViewById(R.id.tvIndex);
            // The index label is one-based: position 0 shows "1".
            textView.setText(position + 1 + "");
            String path = getItem(position);
            Glide.with(getContext()).load(path).apply(new RequestOptions().centerCrop()).into(imageView);
            // The listener is set again on every call, so a recycled view reports the path of its
            // current position. The callback must already be set; initVar sets it for all three
            // adapters.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callback(path);
                }
            });
            return view;
        }
    }
}
