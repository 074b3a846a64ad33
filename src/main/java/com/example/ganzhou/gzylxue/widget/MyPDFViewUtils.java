/*
 * Runs a PDFView reading session that can require a minimum reading time on each page. The
 * constructor checks the stored read record for the opening page. It then either shows the cached
 * PDF through setView or starts a download whose finish callback calls setView. In mode 0 a
 * countdown reposts itself on a handler and keeps swipes locked until onFinish marks the page read
 * and saves a record, and the touch listener turns vertical swipes into page jumps only while the
 * page counts as read. In mode 1 the page is always treated as read, and page changes and the
 * total count reach the caller through PageChangeListener.
 */
package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.ganzhou.gzylxue.callback.CountDownRunable;
import com.example.ganzhou.gzylxue.callback.CountDownTimerCallBack;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ReadRecordUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MyHandler;
import com.example.ganzhou.gzylxue.utils.NetLoadPdfFileUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;

public class MyPDFViewUtils implements NetLoadPdfFileUtils.LoadFileFinish, View.OnTouchListener {
    private PDFView pdfView;
    private Context context;
    private String path;
    /**
     * pages is the 0-based opening page; pageCounts stays 0 until loadComplete fills it.
     */
    private int pages = 0,pageCounts = 0;
    /**
     * Starting value handed to the countdown runnable each time it is started.
     */
    private int time = 11;
    private TextView timeTv;

    /**
     * 状态 0：默认阅读（需计时） 1：跟读模式
     */
    private int eid, cid ,states = 0;
    /**
     * isRead tells whether the current page may be left. isUpScroll is reset on every touch event
     * and set only by an upward swipe, so onPageChanged restarts the countdown only for a page
     * reached that way.
     */
    private boolean isUpScroll = false, isRead = false;

    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to tell a tap from a
     * swipe.
     */
    private float downX,downY;
    private boolean isShowBottomLin = false;

    private PageChangeListener pageChangeListener; //监听页码变化
    private BottomLinListener bottomLinListener; //监听 ["选择组件" 布局的显示与隐藏] 接口
    private MyHandler myHandler;
    private NetLoadPdfFileUtils netLoadPdfFileUtils = null;

    public MyPDFViewUtils(Context context, PDFView pdfView, String path, int pages, TextView timeTv, int states, int eid, int cid, PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        this.context = context;
        this.eid = eid;
        this.cid = cid;
        this.states = states;
        this.pdfView = pdfView;
        this.path = path;
        // Callers pass a 1-based page, which is turned into PDFView's 0-based index: 3 becomes 2,
        // while 0 stays 0.
        if (pages != 0){
            this.pages = pages - 1;
        }else {
            this.pages = pages;
        }
        this.timeTv = timeTv;
        // The finish listener is registered before onLineLoad, so a download started there still
        // ends in setView.
        netLoadPdfFileUtils = new NetLoadPdfFileUtils(path);
        netLoadPdfFileUtils.setLoadFileFinish(this);
        // Besides setting isRead, the record check also shows or hides timeTv.
        currentPageIsRead(this.pages);
        if (states == 0){ //默认阅读状态

            // Checks the opening page again, 0-based like the first check.
            currentPageIsRead(this.pages);
            pdfView.setOnTouchListener(this);
            // Shown only while the opening page still has to be read.
            this.timeTv.setVisibility(isRead ? View.GONE : View.VISIBLE);

        }else if (states == 1){ //跟读模式

            // Follow mode overrides whatever the record check found, so setView enables swiping
            // and starts no countdown.
            this.isRead = true;
            this.timeTv.setVisibility(View.GONE);
        }

        // Loading comes last because setView reads isRead, both for enableSwipe and to decide
        // whether the countdown starts.
        onLineLoad();
    }

    /**
     * 跳到指定页数
     */
    public void jumpToPage(int position){
        // The jump is animated, and position is the 0-based page index.
        if (pdfView != null){
            pdfView.jumpTo(position, true);
        }
        LogsUtils.e("跳到指定页数");
    }

    public void setBottomLinListener(BottomLinListener bottomLinListener) {
        this.bottomLinListener = bottomLinListener;
    }

    public void setMyHandler(MyHandler myHandler) {
        this.myHandler = myHandler;
    }

    /**
     * 获取 Handler
     */
    public MyHandler getMyHandler(){
        return this.myHandler;
    }

    /**
     * 在线加载
     */
    private void onLineLoad(){
        LogsUtils.e("是否存在目录 ： "+netLoadPdfFileUtils.getCacheDir(path).exists()+" , 是否存在文件 ："+netLoadPdfFileUtils.getCacheFile(path).exists());
        // The download is skipped only when both the cache directory and the cache file exist;
        // otherwise loadPdfFile runs and onLoadFileFinish later calls setView.
        if (netLoadPdfFileUtils.getCacheDir(path).exists() && netLoadPdfFileUtils.getCacheFile(path).exists()){
            setView();
        }else {
            netLoadPdfFileUtils.loadPdfFile();
        }
    }

    /**
     * 设置布局显示
     */
    public void setView(){

        // A countdown starts only in reading mode and only for a page not yet marked read.
        if (states == 0 && !isRead){
            countDownTime();
        }

        LogsUtils.e("setView 当前页 ："+pages);

        File cacheFile = netLoadPdfFileUtils.getCacheFile(path);
        // Swiping is set from isRead at load time; after that, onTick and onFinish switch it off
        // and on.
        pdfView.fromFile(cacheFile)
                .enableSwipe(isRead)
                .defaultPage(pages)  // 初次显示的页
                .onPageChange(new OnPageChangeListener() { //监听页数变化
                    @Override
                    public void onPageChanged(int i, int pageCount) {

                        // In follow mode the listener is told isRead, which stays true.
                        if (states == 0){

                            // Looks up the record for new page i so that isRead matches that page
                            // before the timer decision.
                            currentPageIsRead(i);
                            // An unread page reached by an upward swipe restarts the timer from
                            // the full time.
                            if (!isRead && isUpScroll){
                                LogsUtils.e("下一页 isSwipeEnabled : "+pdfView.isSwipeEnabled());
                                countDownTime();
                            }
                            LogsUtils.e("当前页："+(i+1)+" , 是否阅读 ： "+isRead);
                        }
                        pageChangeListener.onPageChange(i,pageCount,isRead);
                    }
                })
                .onLoad(new OnLoadCompleteListener() { // called after document is loaded and starts to be rendered 加载完成后，将被调用并开始呈现
                    @Override
                    public void loadComplete(int nbPages) {
                        // Kept so onTouch can detect the last page and onFinish can report the
                        // total.
                        pageCounts = nbPages;
                        pageChangeListener.onPageCount(pageCounts);
                        LogsUtils.e("onLoad 总页数 : " + nbPages);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        LogsUtils.e("onError : " + t.getMessage()+" , "+t.getLocalizedMessage());
                        // A file that does not open is not kept: the next opening downloads it anew.
                        netLoadPdfFileUtils.getCacheFile(path).delete();
                        ToastUtils.showToast(context, "加载失败");
                    }
                })
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .password(null) //为打开加密的PDF文件设置密码
                .pageSnap(true) //翻页时对齐页面
                .swipeHorizontal(false) //设置是否让页面在水平或垂直向滑动 如果为true，滚动将水平页面
                .pageFitPolicy(FitPolicy.BOTH) //将页面适合查看的模式：BOTH(适应宽度和高度),WIDTH(适应屏幕宽度),HEIGHT(适应屏幕高度)
                .pageFling(true) // 在快速运动期间，生硬地跳过页面，以避免由于渲染而导致的滞后
                .load(); //加载
    }

    public interface PageChangeListener{
        void onPageChange(int page, int pageCount, boolean isRead);
        void onPageCount(int pageCount);
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener){
        this.pageChangeListener  = pageChangeListener;
    }

    @Override
    public void onLoadFileFinish() {
        setView();
    }

    @Override
    public void onLoadFileFail() {
        // The toast is routed through MyHandler.runOnUiThread so that it is shown on the main
        // thread.
        MyHandler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(context, "加载失败");
            }
        });
    }

    /**
     * 多线程倒计时
     */
    private void countDownTime(){

        // The pending countdown is removed from the old handler first, so a restart does not leave
        // a second chain of posts running.
        if (myHandler != null){
            myHandler.removeRunable(runable);
            myHandler = null;
        }

        // Resets the shared runnable to the full time before posting it again.
        runable.setTime(time);
        // Takes the handler from MyHandler.getInstance, replacing any handler given through
        // setMyHandler.
        myHandler = MyHandler.getInstance();
        myHandler.post(runable);
    }

    /**
     * One runnable is shared by every countdown. Each tick reposts it one second later, keeps
     * swipes locked and shows the remaining seconds. onFinish unlocks swiping, saves the record
     * and tells the listener the page is now read.
     */
    public CountDownRunable runable = new CountDownRunable(time, new CountDownTimerCallBack() {

        @Override
        public void onTick(long time) {

            // The next tick is scheduled from inside the callback itself, one second later.
            myHandler.postDelayed(runable, 1000);

            isRead = false;
            pdfView.setSwipeEnabled(false);
            timeTv.setText("剩余阅读时间：" + time + " s");
        }

        @Override
        public void onFinish() {

            isRead = true;
            pdfView.setSwipeEnabled(true);

            // isRead is already true at this point, so the saved record gets isRead = 1.
            setDbData();

            pageChangeListener.onPageChange(pdfView.getCurrentPage(), pageCounts, isRead);
            timeTv.setVisibility(View.GONE);

        }

    });

    /**
     * 倒计时结束时保存阅读记录
     */
    private void setDbData() {

        ReadRecordUtils info = new ReadRecordUtils();
        info.bookId = eid;
        info.sectionId = cid;
        // Records use 1-based pages, so PDFView page 0 is saved as 1.
        info.page = pdfView.getCurrentPage() + 1;
        info.state = states;

        if (isRead)
            info.isRead = 1;
        else
            info.isRead = 0;

        LogsUtils.e("保存到本地的数据 ：" + info.toString());

        // All records of book eid are loaded. An entry for the same section and page is updated;
        // otherwise a new one is added. An empty or null list always leads to an add.
        ArrayList<ReadRecordUtils> recordUtilsLists = ReadRecordUtils.getReadRecordLists(context, eid);
        if (recordUtilsLists != null && 0 < recordUtilsLists.size()) {

            boolean isHave = false;
            // isHave becomes true only when a record of section cid has the current page, and the
            // loop stops at the first such match.
            for (ReadRecordUtils infoQuery : recordUtilsLists) {

                if (infoQuery.sectionId == cid) {
                    if (infoQuery.page == pdfView.getCurrentPage() + 1) {
                        isHave = true;
                        break;
                    } else {
                        isHave = false;
                    }
                }
            }

            if (isHave) {
                LogsUtils.e("本地已有  当前页 数据 ----- 更新 ----- ");
                ReadRecordUtils.UpdateReadRecord(context, info);
            } else {

                LogsUtils.e("本地没有当前页数据 -----添加----");
                ReadRecordUtils.addReadRecord(context, info);
            }

        } else {
            ReadRecordUtils.addReadRecord(context, info);
        }

    }

    /**
     * 该页是否阅读过
     * 页面一 打开 getCurrentPage = 0，显示 第一页状态
     * @param currentPage getCurrentPage
     */
    private void currentPageIsRead(int currentPage) {

        // Records are 1-based, so index 0 is looked up as page 1.
        int i = currentPage+1;

        LogsUtils.e("获取数据的 页数 ："+i);
        ArrayList<ReadRecordUtils> recordUtilsLists = ReadRecordUtils.getReadRecordLists(context, eid);

        if (recordUtilsLists != null && recordUtilsLists.size()!=0) {

            LogsUtils.e("本地电子书 记录 ："+recordUtilsLists.toString());

            // Records of other sections are ignored. Within section cid, the first record with a
            // matching page decides the flag, and each non-matching record sets it false. With no
            // records at all, isRead keeps its previous value.
            for (ReadRecordUtils recordUtils : recordUtilsLists) {

                if (recordUtils.sectionId == cid) {

                    LogsUtils.e("本地电子书 章节 记录 ："+recordUtils.toString());

                    if (recordUtils.page == i) {

                        if (recordUtils.isRead == 1) {
                            isRead = true;
                            break;
                        }else {
                            isRead = false;
                            break;
                        }
                    } else
                        isRead = false;
                }

            }
        }else {
            LogsUtils.e("本地暂无数据");
        }

        // Keeps timeTv in step with the flag: it is hidden for a read page and shown for an unread
        // one.
        if (isRead){

            if (View.VISIBLE == timeTv.getVisibility())
                timeTv.setVisibility(View.GONE);
        }else {

            if (View.GONE == timeTv.getVisibility())
                timeTv.setVisibility(View.VISIBLE);
        }

        LogsUtils.e("获取 当前页数 ："+i+" , 是否阅读 ："+isRead);
    }

    /**
     * 判断点击位置 以及 滑动方向
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Cleared on every event, so only the ACTION_UP of an upward swipe leaves it true.
        isUpScroll = false;

        String str = "";
        float x=event.getX();  //返回事件的X坐标
        float y=event.getY();  //返回事件的Y坐标

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:  //按下时的静态初始位置
                downX=x;
                downY=y;
                LogsUtils.e("=======按下时X："+x);
                LogsUtils.e("=======按下时Y："+y);
                break;
            case MotionEvent.ACTION_UP:  //结束时的静态坐标位置
                LogsUtils.e("=======抬起时X："+x);
                LogsUtils.e("=======抬起时Y："+y);

                // A tap toggles the bottom layout only while swiping is enabled, i.e. when the
                // page is read. While swiping is locked, the flag is reset to false without
                // notifying the listener.
                if (x == downX && y == downY){ //表示点击

                    if (pdfView.isSwipeEnabled()){

                        isShowBottomLin = !isShowBottomLin;
                        bottomLinListener.onBottomLinListener(isShowBottomLin);

                    }else {
                        isShowBottomLin = false;
                    }
                }

                // A move of more than 5 px on either axis is a swipe, straight ones included.
                if (Math.abs(x-downX)>5||Math.abs(y-downY)>5){

                    // Receives the deltas; for example, dx = 10 and dy = -30 is mostly vertical
                    // and upward, giving 't'.
                    int orientation=getOrientation(x-downX,y-downY); //方向判断

                    // The read flag is refreshed before an up or down move is allowed.
                    if (orientation == 't' || orientation == 'b'){
                        currentPageIsRead(pdfView.getCurrentPage());
                    }

                    switch(orientation) {
                        case 'l': str="左";
                            break;
                        case 't': str="上";

                            isUpScroll = true;
                            LogsUtils.e("onTouch isRead ------ 翻下一页 ： "+isRead);

                            if (!isRead){
                                ToastUtils.showToast(context,"您还未达到最低阅读时长");
                            }else {

                                // This local shadows the field and holds the next page's 0-based
                                // index.
                                int pages = pdfView.getCurrentPage()+1;
                                LogsUtils.e("向上滑 pages ："+pages+" ,getCurrentPage : "+pdfView.getCurrentPage());
                                // getCurrentPage 从 0 开始
                                if (pdfView.getCurrentPage() == pageCounts - 1)
                                    ToastUtils.showToast(context,"最后一页了");
                                else
                                    pdfView.jumpTo(pages);
                            }
                            break;
                        case 'r': str="右";
                            break;
                        case 'b': str="下";

                            LogsUtils.e("onTouch isRead ------ 翻上一页 ： "+isRead);

                            if (isRead){
                                // Previous page index; on page 0 no jump happens.
                                int pages = pdfView.getCurrentPage()-1;
                                if (pdfView.getCurrentPage() != 0)
                                    pdfView.jumpTo(pages);
                            }else {
                                ToastUtils.showToast(context,"您还未达到最低阅读时长");
                            }

                            break;
                    }

                    LogsUtils.e("向"+str+"滑");

                }

                break;
            default:break;
        }
        //ture,事件不再继续处理
        return true;
    }

    /**
     * 方向判断,四个方向:左,上,右,下
     */
    private int getOrientation(float x,float y) {
        LogsUtils.e("========X轴距离差："+x);
        LogsUtils.e("========Y轴距离差："+y);
        // The larger absolute delta decides the axis, and a tie counts as vertical. The direction
        // characters are returned as their int codes.
        if (Math.abs(x) > Math.abs(y)) {//X轴移动
            //向右滑
            if(x>0) return 'r';
                //向左滑
            else
                return 'l';
        } else {//Y轴移动
            //向下滑
            if(y>0) return 'b';
                //向上滑
            else
                return 't';
        }
    }

    public interface BottomLinListener{
        void onBottomLinListener(boolean isShow);
    }
}
