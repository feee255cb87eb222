/*
 * Lets the user pick one reason for returning a question and sends it. Each of the nine checkbox
 * listeners unticks every box through allFalse and then puts back its own state, so the boxes act
 * as a single choice. The ninth box also shows editReason for a free-text reason. Tapping tvReturn
 * builds the reason string from the ticked box and sends it through questionReturn. The response
 * message is shown and the screen closes.
 */
package cek.com.askquestion.screen.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import cek.com.askquestion.R;
import cek.com.askquestion.base.BaseAppFragment;
import cek.com.askquestion.databinding.FragmentReturnQuestionBinding;
import cek.com.askquestion.http.response.Question;

import com.dravedex.http.listener.EasyApiCallback;
import com.dravedex.http.model.ResponseBase;
import com.orhanobut.logger.Logger;

public class ReturnQuestion extends BaseAppFragment {

    private FragmentReturnQuestionBinding binding;

    /**
     * Stores the question under "data", the key that getQuestion reads.
     */
    public static ReturnQuestion getInstance(Question question) {
        ReturnQuestion fragment = new ReturnQuestion();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", question);
        fragment.setArguments(bundle);

        return fragment;
    }

    private Question getQuestion() {
        return (Question) getArguments().getSerializable("data");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_return_question, container, false);
        binding = FragmentReturnQuestionBinding.bind(view);
        setTitle("退件原因");
        initCheck();
        return view;
    }

    private void initCheck() {
        binding.checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // allFalse also unticks this box, so the next line restores the state the user
                // chose. A newly ticked box ends up as the only ticked reason.
                allFalse();
                binding.checkbox1.setChecked(isChecked);
            }
        });

        binding.checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox2.setChecked(isChecked);
            }
        });

        binding.checkbox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox3.setChecked(isChecked);
            }
        });

        binding.checkbox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox4.setChecked(isChecked);
            }
        });
        binding.checkbox5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox5.setChecked(isChecked);
            }
        });
        binding.checkbox6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox6.setChecked(isChecked);
            }
        });

        binding.checkbox7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox7.setChecked(isChecked);
            }
        });

        binding.checkbox8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                allFalse();
                binding.checkbox8.setChecked(isChecked);
            }
        });
        binding.checkbox9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.d(isChecked);
                allFalse();
                binding.checkbox9.setChecked(isChecked);
                // editReason appears only when the ninth box is ticked; allFalse hides it again
                // when any box changes.
                if (isChecked) {
                    binding.editReason.setVisibility(View.VISIBLE);

                }
            }
        });
        binding.tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no box is ticked, the empty string is sent as the reason.
                String checkString = "";
                // Each ticked box overwrites checkString, so the last ticked box in order 1 to 9
                // wins. With the listeners above, only one box can be ticked.
                if (binding.checkbox1.isChecked()) {
                    checkString = binding.checkbox1.getText().toString();
                }
                if (binding.checkbox2.isChecked()) {
                    checkString = binding.checkbox2.getText().toString();
                }
                if (binding.checkbox3.isChecked()) {
                    checkString = binding.checkbox3.getText().toString();
                }
                if (binding.checkbox4.isChecked()) {
                    checkString = binding.checkbox4.getText().toString();
                }
                if (binding.checkbox5.isChecked()) {
                    checkString = binding.checkbox5.getText().toString();
                }
                if (binding.checkbox6.isChecked()) {
                    checkString = binding.checkbox6.getText().toString();
                }
                if (binding.checkbox7.isChecked()) {
                    checkString = binding.checkbox7.getText().toString();
                }
                if (binding.checkbox8.isChecked()) {
                    checkString = binding.checkbox8.getText().toString();
                }
                if (binding.checkbox9.isChecked()) {
                    // The typed text is prefixed, so "too vague" is sent as "其他:too vague".
                    checkString = "其他:" + binding.editReason.getText().toString();

                    // An empty free-text reason stops the request with a toast, even though
                    // checkString has already been built.
                    if (binding.editReason.getText().toString().equals("")) {
                        showToast("請輸入原因");
                        return;
                    }
                }
                requestQuestionReturn(checkString);
            }
        });
    }

    /**
     * Also hides editReason, so it stays visible only while box 9 is the ticked one.
     */
    private void allFalse() {
        binding.checkbox1.setChecked(false);
        binding.checkbox2.setChecked(false);
        binding.checkbox3.setChecked(false);
        binding.checkbox4.setChecked(false);
        binding.checkbox5.setChecked(false);
        binding.checkbox6.setChecked(false);
        binding.checkbox7.setChecked(false);
        binding.checkbox8.setChecked(false);
        binding.checkbox9.setChecked(false);
        binding.editReason.setVisibility(View.GONE);

    }

    /**
     * Shows loading until onComplete. On a response it shows the server's message and leaves the
     * screen through the activity's back handling.
     */
    private void requestQuestionReturn(String reason) {
        apiTool.questionReturn(getQuestion().getId(), reason, new EasyApiCallback<ResponseBase>() {

            @Override
            public void initial() {
                showLoading();
            }

            @Override
            public void onComplete() {
                cancelLoading();
            }

            @Override
            public void onCallback(ResponseBase data) {
                super.onCallback(data);
                showToast(data.getMessage());
                getActivity().onBackPressed();
            }
        });
    }
}
