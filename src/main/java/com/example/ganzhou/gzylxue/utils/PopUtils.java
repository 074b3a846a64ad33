/*
 * Shows a bottom popup, half the screen tall, holding a list of strings and an optional text input
 * row with a confirm button. A tap on a list item goes to the BaseQuickAdapter listener given at
 * construction, and a confirm with non-empty text passes that text to InputCallBack. The
 * constructor used decides whether the input row shows: only the four-argument one supplies the
 * callback and makes the row visible.
 */
package com.example.ganzhou.gzylxue.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.PopListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopUtils {
    private RecyclerView mRv;
    private RelativeLayout inputRela;
    private TextView sureBtn;
    private EditText unitEd;
    public PopupWindow mPopWindow;
    private View view;
    private Context context;
    private List<String> list = null;
    private PopListAdapter adapter;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;
    private InputCallBack inputCallBack;

    public PopUtils(Context context,List<String> list,BaseQuickAdapter.OnItemClickListener itemClickListener) {
        this.context = context;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        // The caller's list object itself is stored and passed to the adapter.
        this.list = list;
        this.itemClickListener = itemClickListener;
        initView();
        // Without an InputCallBack the input row is hidden, so its confirm button can't be
        // reached.
        inputRela.setVisibility(View.GONE);
    }
    public PopUtils(Context context,List<String> list,BaseQuickAdapter.OnItemClickListener itemClickListener ,InputCallBack inputCallBack) {
        this.context = context;
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list = list;
        this.itemClickListener = itemClickListener;
        this.inputCallBack = inputCallBack;
        initView();
        inputRela.setVisibility(View.VISIBLE);
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_popwindow_list, null);
        inputRela = view.findViewById(R.id.pop_input_Rela);
        mRv = view.findViewById(R.id.pop_list_mRv);
        unitEd = view.findViewById(R.id.view_input_et);
        sureBtn = view.findViewById(R.id.view_input_btn);
        // A null or empty list hides the list view, leaving only the input row when that row is
        // shown.
        if(list==null || list.size()==0){
            mRv.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new PopListAdapter(R.layout.item_pop_view_list, list);
        mRv.setAdapter(adapter);

        int screenHeight =UseUtils.getScreenHeight(context);
        // Example: a 1920-pixel screen gives a 960-pixel popup at full screen width.
        int h  = screenHeight/2;
        // Focusable is needed so the EditText can take keyboard input. ADJUST_RESIZE lets the
        // popup resize above the soft keyboard.
        mPopWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,h,true);
        mPopWindow.setFocusable(true);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(view);
        initListener();
    }

    private void initListener(){
        adapter.setOnItemClickListener(itemClickListener);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is ignored. The popup stays open after a confirm, so the caller
                // closes it with closePop.
                if(!UseUtils.isEmptyEt(unitEd)){
                    String unitStr = UseUtils.getEtStr(unitEd);
                    inputCallBack.onInputCallBack(unitStr);
                }
            }
        });
    }
    /**
     * Shown over the screen that opened it; context is that screen.
     */
    public void showPop(){
        // Anchored to the activity's decor view at the bottom with no offset. A context that isn't
        // an Activity fails this cast with ClassCastException.
        mPopWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    }
    public void closePop(){
        mPopWindow.dismiss();
    }

    public interface InputCallBack{
        void onInputCallBack(String str);
    }
}
