/*
 * A screen where the user writes a question, picks a subject from a server-loaded list, fills in
 * teacher, textbook and content fields, attaches gallery images and submits. Each onResume reloads
 * the point cost into tvSpend and the category list. The check menu item runs sendQuestion, which
 * validates the fields and builds a confirmation message from the stored user's deadline date. On
 * confirm, sendAsksQuestion turns each picked Uri into bytes and askQuestion uploads them with the
 * text. The back flag decides whether leaving is intercepted by a confirm dialog, and isSending
 * blocks overlapping uploads.
 */
package cek.com.askquestion.screen.question;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentAskQuestionBinding;
import cek.com.askquestion.http.model.EssayCategory;
import cek.com.askquestion.http.response.ResponseAppConfig;
import cek.com.askquestion.http.response.ResponseUser;
import cek.com.askquestion.screen.dialog.SimpleDialog;
import cek.com.askquestion.utils.FileUtil;

import com.bumptech.glide.Glide;
import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.dravedex.lib.callback.EasyCallback;
import com.dravedex.lib.menu.MenuView;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 提出問題
 */
public class AskQuestion extends BaseAppFragment {

    public static AskQuestion getInstance() {
        return new AskQuestion();
    }

    private FragmentAskQuestionBinding binding;
    /**
     * Set true in sendAsksQuestion and only cleared in askQuestion's onComplete, so taps on the
     * confirm button while an upload is in flight are ignored.
     */
    private boolean isSending = false;
    /**
     * The value onBackPressed returns; while true it also shows the cancel dialog. It is set false
     * before the activity's back press is re-run, so that second pass returns false without a
     * dialog.
     */
    private boolean back = true;
    /**
     * Picked image Uris in display order; the tile for index i is labelled i + 1.
     */
    private ArrayList<Uri> imageSelect;
    /**
     * An empty string means no subject yet. getCategory only fills the list and the default when
     * this is empty, so later onResume reloads keep the user's choice.
     */
    private String category = "";
    /**
     * Stays null until the first non-empty category response; selectCategory does nothing before
     * then.
     */
    private String[] categoryList;
    /**
     * Filled by getPoint; sendQuestion reads the submit point from it to format the confirmation
     * text.
     */
    private ResponseAppConfig responseAppConfig;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ask_question, container, false);
        binding = FragmentAskQuestionBinding.bind(view);
        // initVar must run before initImageView because it creates the imageSelect list that the
        // strip is built from.
        initVar();
        initImageView();
        binding.llCategorySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCategory();
            }
        });
        binding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureSelect();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, including the return from the gallery picker.
        getPoint();
        getCategory();
    }

    private void initVar() {
        imageSelect = new ArrayList<>();
        setTitle(getString(R.string.ask));
        MenuView menuView = new MenuView(this.getContext());
        menuView.setMenuImage(R.mipmap.ic_check);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendQuestion();
            }
        });
        // The check icon is added to the right menu each time the view is created.
        getRightMenu().addView(menuView.getMenu());
    }

    /**
     * Rebuilds the whole strip: it clears it, adds one tile per selected image, then adds the
     * empty add tile.
     */
    private void initImageView() {
        binding.llPictures.removeAllViews();
        for (int i = 0; i < imageSelect.size(); i++) {

            View view = LayoutInflater.from(this.getContext()).inflate(
                    R.layout.item_ask_question_image,
                    binding.llPictures,
                    false
            );
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            ImageView ivBtClose = view.findViewById(R.id.ivBtClose);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            tvIndex.setText("" + (i + 1));
            // Copies i into a variable the listener can capture. Removing j and rebuilding
            // renumbers the rest; removing the 2nd of 3 images leaves tiles labelled 1 and 2.
            int j = i;
            ivBtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageSelect.remove(j);
                    initImageView();
                }
            });
            Glide.with(getContext()).load(imageSelect.get(i)).into(ivPicture);
            binding.llPictures.addView(view);
        }

        // The add tile, with only its llAdd part visible, is shown only while fewer than 10 images
        // are selected.
        if (imageSelect.size() < 10) {
            View view = LayoutInflater.from(this.getContext()).inflate(
                    R.layout.item_ask_question_image,
                    binding.llPictures,
                    false
            );
            ImageView ivPicture = view.findViewById(R.id.ivPicture);
            View llAdd = view.findViewById(R.id.llAdd);
            ImageView ivBtClose = view.findViewById(R.id.ivBtClose);
            TextView tvIndex = view.findViewById(R.id.tvIndex);
            llAdd.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.GONE);
            ivBtClose.setVisibility(View.GONE);
            ivPicture.setVisibility(View.GONE);
            binding.llPictures.addView(view);
        }

        // Waits 500 ms so the new tiles are laid out before scrolling to the right end, keeping
        // the newest tile in view.
        binding.llPictures.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 500);
    }

    public void getCategory() {
        // Shows loading while the request runs; onComplete hides it.
        apiTool.getCategory(new EasyApiCallback<EssayCategory>() {
            @Override
            public void initial() {
                AskQuestion.this.showLoading();
            }

            @Override
            public void onCallback(EssayCategory responseModel) {
                // With no subjects it only shows a toast, so category stays empty and sendQuestion
                // will refuse to send.
                if (responseModel.getData() == null || responseModel.getData().size() <= 0) {
                    showToast("目前無開放之科目");
                    return;
                }
                // For subjects A, B and C, categoryList becomes [A, B, C] and A is picked and
                // shown as the default.
                if (category.equals("")) {
                    category = responseModel.getData().get(0).getTitle();
                    categoryList = new String[responseModel.getData().size()];
                    for (int i = 0; i < responseModel.getData().size(); i++) {
                        categoryList[i] = responseModel.getData().get(i).getTitle();
                    }
                    category = responseModel.getData().get(0).getTitle();
                    binding.tvFilterCategory.setText(category);
                }
            }

            @Override
            public void onComplete() {
                AskQuestion.this.cancelLoading();
            }
        });
    }

    /**
     * Loads no spinner. It stores the config and shows submit_point in tvSpend, and
     * sendAsksQuestion later compares that text with "0".
     */
    public void getPoint() {
        apiTool.appConfig(new EasyApiCallback<ResponseAppConfig>() {
            @Override
            public void onCallback(ResponseAppConfig responseAppConfig) {
                setResponseAppConfig(responseAppConfig);
                binding.tvSpend.setText(getResponseAppConfig().getData().getSubmit_point());
            }
        });
    }

    public void selectCategory() {
        if (categoryList == null) return;
        SimpleDialog.ListDialogCreate(
                getActivity(),
                "請選擇科目",
                categoryList,
                new EasyCallback<String>() {
                    @Override
                    public void callback(String s) {
                        // The picked title replaces category and is what askQuestion sends.
                        category = s;
                        binding.tvFilterCategory.setText(category);
                    }
                }
        );
    }

    public void sendQuestion() {
        // Checks run in this order and stop at the first failure; the teacher and textbook checks
        // show the field's hint as the toast.
        if (category.equals("")) {
            showToast(getString(R.string.category_choose_error));
            return;
        }

        if (binding.editTextbookTeacher.getText().toString().trim().equals("")) {
            showToast(binding.editTextbookTeacher.getHint());
            return;
        }

        if (binding.editTextbook.getText().toString().trim().equals("")) {
            showToast(binding.editTextbook.getHint());
            return;
        }

        if (binding.etContent.getText().toString().trim().equals("")) {
            showToast("請輸入發問內容");
            return;
        }

        String message = "";
        ResponseUser.DataBean responseUser = new ResponseUser.DataBean();
        // The user record comes from getStore, not from a network call.
        responseUser = (ResponseUser.DataBean) responseUser.getStore();
        Logger.e("deadline_date:"+responseUser.getDeadline_date());
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
            String inputString1 = responseUser.getDeadline_date();
            // The deadline must be in yyyy-MM-dd form; a parse failure jumps to the catch block.
            Date deadlineDate = myFormat.parse(inputString1);
            Calendar cal = Calendar.getInstance();
            Date today = cal.getTime();
            cal.setTime(deadlineDate);
            // The threshold is the deadline minus 14 days. With a deadline 20 days away the
            // threshold is 6 days ahead, so the point-cost message is used; with a deadline 10
            // days away the threshold was 4 days ago, so the deadline message is used.
            cal.add(Calendar.DATE, -14);
            Date deadlineDateAddDay14 = cal.getTime();

            System.out.println("The date 1 is: " + myFormat.format(deadlineDate));
            System.out.println("The date 2 is: " + myFormat.format(deadlineDateAddDay14));
            System.out.println("The to date  is: " + myFormat.format(today));


            // today keeps its time of day while the threshold is at midnight, so the threshold day
            // itself counts as on or after.
            if (today.compareTo(deadlineDateAddDay14) >= 0) {
                System.out.println("today  >= Date 2");
                message = getString(R.string.send_submit_message14Days,responseUser.getDeadline_date());

            } else {
                System.out.println("today  < Date 2");
                message = String.format(getString(R.string.send_submit_message), getResponseAppConfig().getData().getSubmit_point());
            }

        } catch (Exception e) {
            // On any exception message stays empty, and the dialog below still opens with no text.
            e.printStackTrace();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
        dialogBuilder.setTitle(getString(R.string.ask));
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button reaches the upload; cancelling just closes the dialog.
                sendAsksQuestion();
                dialog.dismiss();
            }
        });
        dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Refuses while an upload is running or when tvSpend shows "0", then reads every image and
     * hands the bytes to askQuestion.
     */
    private void sendAsksQuestion() {
        if (isSending) return;
        if (binding.tvSpend.getText().toString().equals("0")) {
            showToast(getString(R.string.point_error));
            return;
        }
        isSending = true;
        ArrayList<byte[]> imageBytes = new ArrayList<>();
        for (int i = 0; i < imageSelect.size(); i++) {
            // Images are read only while the fragment is attached to an activity; otherwise they
            // are left out.
            if (getActivity() != null && getActivity().getContentResolver() != null) {

                try {
                    InputStream stream = getActivity().getContentResolver().openInputStream(imageSelect.get(i));
                    imageBytes.add(FileUtil.getBytes(stream));
                } catch (Exception ex) {

                }

            }
        }
        askQuestion(imageBytes);
    }

    private void askQuestion(ArrayList<byte[]> imageList) {
        // Content is sent untrimmed, while the textbook and teacher values are trimmed.
        String content = this.binding.etContent.getText().toString();
        String textbook = binding.editTextbook.getText().toString().trim();
        String teacher = binding.editTextbookTeacher.getText().toString().trim();
        apiTool.askQuestion(category, content, imageList, textbook, teacher, new EasyApiCallback<ResponseBase>() {
            @Override
            public void initial() {
                AskQuestion.this.showLoading();
            }

            @Override
            public void onCallback(ResponseBase responseBase) {
                AskQuestion.this.showToast(responseBase.getMessage());
                // Clearing back before the activity's back press lets the screen close right after
                // a successful send with no cancel dialog.
                back = false;
                getActivity().onBackPressed();
            }

            @Override
            public void onComplete() {
                // Runs after the reply, so isSending is cleared and another send becomes possible.
                AskQuestion.this.isSending = false;
                AskQuestion.this.cancelLoading();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        if (back) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), AlertDialog.THEME_HOLO_LIGHT);
            dialogBuilder.setTitle(getString(R.string.cancel_ask));
            dialogBuilder.setMessage(getString(R.string.cancel_ask_message));
            dialogBuilder.setPositiveButton(getString(R.string.enter), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing back first means the re-entrant call below skips the dialog and
                    // returns false.
                    back = false;
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            });
            dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.create().show();
        }

        return back;
    }

    /**
     * Registered while the field is initialised, as registerForActivityResult must be called
     * before the fragment starts.
     */
    ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick leaves the selection unchanged; on success the picked Uri
                    // is appended and the strip rebuilt.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        imageSelect.add(data.getData());
                        initImageView();
                    }
                }
            });

    public void pictureSelect() {
        // Opens the picker on the shared external image store; the result comes back through
        // pickImageLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    public ResponseAppConfig getResponseAppConfig() {
        return responseAppConfig;
    }

    public void setResponseAppConfig(ResponseAppConfig responseAppConfig) {
        this.responseAppConfig = responseAppConfig;
    }
}
