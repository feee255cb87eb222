/*
 * Lets the user classify a question by chapter and submit the choice. questionDetail loads the
 * question's chapter flags, and its onComplete calls categoryDetail, which loads the chapter names
 * and builds one checkbox per chapter in llChapter. So flags and names are both in place when the
 * boxes are built. Two top checkboxes switch the question's isReference between "0" and "1", and
 * only "1" shows the search box and chapter list. Search text runs through mFilter, which replaces
 * the show* lists and rebuilds the boxes. The submit menu item posts the question id, isReference,
 * category id and chapterMarks.
 */
package cek.com.askquestion.screen.question;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Filter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.base.BaseTool;
import cek.com.askquestion.databinding.FragmentReplyAnswerChapterBinding;
import cek.com.askquestion.http.model.ResponseCategoryDetail;
import cek.com.askquestion.http.response.Question;
import cek.com.askquestion.http.response.ResponseQuestion;

import com.dravedex.database.EasyDB;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.menu.MenuView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lets the user mark which chapters of the question's category it belongs to, then submits the
 * marks. chapterList and chapterIndexList hold every chapter and its "1" flag by position. The
 * show* lists are the search-filtered views, and chapterMarks holds the "chapterN" marks that are
 * sent.
 */
public class ReplyAnswerChapter extends BaseAppFragment {

    private FragmentReplyAnswerChapterBinding binding;
    private ArrayList<String> chapterList = new ArrayList<>();
    private ArrayList<String> chapterIndexList = new ArrayList<>();
    private ArrayList<String> showChapterList = new ArrayList<>();
    /**
     * questionDetail replaces both index lists with new objects, while the two name lists are only
     * cleared and refilled.
     */
    private ArrayList<String> showChapterIndexList = new ArrayList<>();
    private ResponseCategoryDetail categoryDetail;
    /**
     * Values are "1" or "0". Unticking a box stores "0" instead of removing the key, so the submit
     * check looks for any "1" value, not at the map's size.
     */
    private HashMap<String, String> chapterMarks = new HashMap<>();


    /**
     * The bundle must hold a Question under "data", because getQuestion reads it from the
     * arguments on every call.
     */
    public static ReplyAnswerChapter getInstance(Bundle bundle) {
        ReplyAnswerChapter fragment = new ReplyAnswerChapter();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply_answer_chapter, container, false);
        setTitle("分類問題");
        binding = FragmentReplyAnswerChapterBinding.bind(view);
        // Tapping the search background expands the SearchView: setIconified(false) opens it after
        // the focus requests. It then asks for the soft keyboard.
        binding.flSearchBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.searchView.requestFocus();
                binding.searchView.setIconifiedByDefault(true);
                binding.searchView.setFocusable(true);
                binding.searchView.setIconified(false);
                binding.searchView.requestFocusFromTouch();

                // getActivity is null once the fragment is detached, so the keyboard request is
                // skipped then.
                if (getActivity() != null)
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.searchView, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Starts the load chain. categoryDetail and the first full generateChapter run from its
        // callbacks, not from here.
        questionDetail();
        MenuView menuView = new MenuView(getContext());
        menuView.setMenuText("送出");
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A chapter is required only when isReference is "1". For example, marks
                // {chapter1:"0", chapter3:"1"} pass, while {chapter1:"0"} shows the toast and
                // returns without sending.
                if (getQuestion().getIsReference().equals("1")) {
                    ArrayList<String> marks = new ArrayList<>();
                    marks.addAll(chapterMarks.values());
                    String isSelected = "0";
                    for (int i = 0; i < marks.size(); i++) {
                        if (marks.get(i).equals("1")) {
                            isSelected = "1";
                        }
                    }
                    if (isSelected.equals("0")) {
                        showToast("請選擇問題之章節(可複選)");
                        return;
                    }
                }

                questionChapterEdit();
            }
        });
        // This menu view is removed in onDestroyView, so each onCreateView adds exactly one submit
        // button.
        getRightMenu().addView(menuView.getMenu());


        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering is asynchronous; the boxes are rebuilt later in mFilter's
                // publishResults, not here.
                mFilter.filter(newText);
                return false;
            }
        });

        // checkbox1 means isReference "0" and checkbox2 means "1". setCheckView then sets both
        // boxes again from isReference, and each setChecked that changes a box fires that box's
        // listener.
        binding.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getQuestion().setIsReference("0");
                } else {
                    getQuestion().setIsReference("1");
                }
                setCheckView();
            }
        });

        binding.checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getQuestion().setIsReference("1");
                } else {
                    getQuestion().setIsReference("0");
                }
                setCheckView();
            }
        });
        // On first view the chapter lists are still empty, so this only sets the two boxes and the
        // visibility until the loads finish.
        setCheckView();


        return view;
    }


    /**
     * Unticks both boxes, then ticks the one matching isReference. Any value other than "1" is
     * treated as "0": it hides the search box and the chapter list and leaves chapterMarks as it
     * is.
     */
    private void setCheckView() {
        binding.checkbox1.setChecked(false);
        binding.checkbox2.setChecked(false);
        if (getQuestion().getIsReference().equals("1")) {
            binding.checkbox1.setChecked(false);
            binding.checkbox2.setChecked(true);

            binding.flSearchBg.setVisibility(View.VISIBLE);
            binding.llChapter.setVisibility(View.VISIBLE);
            // chapterMarks is cleared before the rebuild, so it starts again from the stored
            // flags. generateChapter re-adds "1" only for flagged chapters that are currently
            // shown.
            chapterMarks.clear();
            generateChapter();
        } else {
            binding.checkbox1.setChecked(true);
            binding.checkbox2.setChecked(false);

            binding.flSearchBg.setVisibility(View.GONE);
            binding.llChapter.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the submit button added in onCreateView, since the right menu outlives this
        // view.
        getRightMenu().removeAllViews();
    }

    private Question getQuestion() {
        return (Question) getArguments().getSerializable("data");
    }

    /**
     * Rebuilds one checkbox per shown chapter. The chapterMarks key is "chapter" plus the 1-based
     * position of the chapter in chapterList, whatever the filter shows.
     */
    private void generateChapter() {
        binding.llChapter.removeAllViews();
        Logger.d("showChapterList:" + showChapterList.size());
        Logger.d("showChapterIndexList:" + showChapterIndexList.size());
        for (int j = 0; j < showChapterList.size(); j++) {
            // For example, chapterList [A, B, C] with the search showing only [C] gives j = 0 and
            // chapterNo 3, so the key is "chapter3". indexOf returns the first match, so two
            // chapters with the same name both map to the first one's number.
            final int chapterNo = chapterList.indexOf(showChapterList.get(j)) + 1;
            // Copies j so the listener below can use this row's position in the show lists.
            final int shown = j;

            AppCompatCheckBox checkBox = new AppCompatCheckBox(getActivity());
            checkBox.setButtonTintList(getContext().getColorStateList(R.color.colorTextGrey));
            checkBox.setText(showChapterList.get(j));
            // An empty index list leaves every box unchecked and adds nothing to chapterMarks.
            if (showChapterIndexList.size() > 0) {
                // When the index list is not empty, it must be at least as long as
                // showChapterList, or get(j) throws.
                if (showChapterIndexList.get(j).equals("1")) {
                    checkBox.setChecked(true);
                    chapterMarks.put("chapter" + chapterNo, "1");
                }
            }

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chapterMarks.put("chapter" + chapterNo, "1");
                    } else {
                        chapterMarks.put("chapter" + chapterNo, "0");
                    }
                    // The flag is kept too, so the boxes rebuilt after a search or a switch show it.
                    if (showChapterIndexList.size() > 0) {
                        chapterIndexList.set(chapterNo - 1, chapterMarks.get("chapter" + chapterNo));
                        showChapterIndexList.set(shown, chapterMarks.get("chapter" + chapterNo));
                    }

                }
            });
            // A chapter with an empty name is still added but hidden, so llChapter keeps one child
            // per entry in showChapterList.
            if (showChapterList.get(j).isEmpty()) {

                checkBox.setVisibility(View.GONE);
            }
            binding.llChapter.addView(checkBox);
        }
    }


    /**
     * Android runs performFiltering on a worker thread and publishResults on the UI thread. The
     * first gathers the shown names and their flags into lists of its own, and the second puts
     * them in showChapterList and showChapterIndexList, which the UI thread reads and ticks.
     */
    Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<String> filteredList = new ArrayList<String>();
            ArrayList<String> filteredIndexList = new ArrayList<String>();

            // A null or empty query shows every chapter with its flag.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(chapterList);
                filteredIndexList.addAll(chapterIndexList);
            } else {
                // 搜尋過濾後的章節
                for (String str : chapterList) {
                    // contains is case-sensitive and matches anywhere in the name.
                    if (str.contains(constraint.toString())) {
                        // indexOf gives the first equal name, so duplicate names both take the
                        // first one's flag.
                        int position = chapterList.indexOf(str);
                        filteredIndexList.add(chapterIndexList.get(position));
                        filteredList.add(str);
                    }


                }
            }

            FilterResults filterResults = new FilterResults();
            // Names go in slot 0 and flags in slot 1, so publishResults gets both from one result.
            filterResults.values = new Object[]{filteredList, filteredIndexList};
            Logger.d("filteredList:" + filteredList.size());
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Object[] lists = (Object[]) results.values;
            // This copy is used only for the log line below.
            ArrayList<String> values = new ArrayList<>();
            values.addAll((ArrayList<String>) lists[0]);
            Logger.d("values:" + values.size());

            // chapterMarks is not cleared here, so marks for chapters the search hides are kept
            // and still sent.
            showChapterList.clear();
            showChapterList.addAll((ArrayList<String>) lists[0]);
            showChapterIndexList.clear();
            showChapterIndexList.addAll((ArrayList<String>) lists[1]);

            Logger.d("showChapterList:" + showChapterList.size());
            generateChapter();
        }
    };


    private void questionDetail() {
        apiTool.questionDetail(getQuestion().getId(), new EasyApiCallback<ResponseQuestion>() {


            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
                categoryDetail();
            }

            @Override
            public void onCallback(ResponseQuestion data) {
                super.onCallback(data);

                // Both index lists come from the first item of the response, filled by separate
                // calls so that ticking a box can update each list at its own position.
                chapterIndexList = BaseTool.collectionChapterIndex(data.getData().get(0).getChapter());
                showChapterIndexList = BaseTool.collectionChapterIndex(data.getData().get(0).getChapter());
            }
        });

    }

    /**
     * Fills chapterList and showChapterList with every chapter name and keeps the response for the
     * category id used on submit. onComplete then builds the boxes from the flags that
     * questionDetail loaded.
     */
    private void categoryDetail() {
        apiTool.categoryDetail(getQuestion().getCategory(), new EasyApiCallback<ResponseCategoryDetail>() {

            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
                generateChapter();
            }

            @Override
            public void onCallback(ResponseCategoryDetail data) {
                categoryDetail = data;
                chapterList.clear();
                chapterList.addAll(BaseTool.collectionChapter(data));

                showChapterList.clear();
                showChapterList.addAll(chapterList);
            }
        });

    }

    /**
     * Sends chapterMarks and depends on categoryDetail having been set by categoryDetail().
     * On completion it stores "1" in EasyDB under the question id and leaves the screen.
     */
    public void questionChapterEdit() {
        apiTool.questionChapterEdit(getQuestion().getId(), getQuestion().getIsReference(), categoryDetail.getData().getId(), chapterMarks, new EasyApiCallback<ResponseBase>() {

            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
                EasyDB.putString(getQuestion().getId(), "1");
                getActivity().onBackPressed();
            }

            @Override
            public void onCallback(ResponseBase data) {
                // Shows the server's message. Storing the flag and leaving the screen happen in
                // onComplete.
                showToast(data.getMessage());
            }
        });
    }


}
