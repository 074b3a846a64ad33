/*
 * Declares which screens can receive objects from the LreModule graph: twenty activities and seven
 * fragments, each with its own inject method for that screen type. DaggerLreComponent implements
 * this interface and forwards every call to a members injector that sets the screen's presenter.
 * ActivityScope marks the component's scope, and LreModule is its only module, which the
 * implementation's Builder requires before build.
 */
package com.example.ganzhou.gzylxue.di.component;

import com.example.ganzhou.gzylxue.app.ActivityScope;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.BooksDetailActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.CertificateActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangAddressActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangUnitActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ChangeLoginPwdActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ClassResouresActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ExamExerciseListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ForgetPwdActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.NotifyActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.PracticeDetailActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ReadBookActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.RegisterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.StudyCenterActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TestRecordsActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.TrainClassListActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.WrongSubjectActivity;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.HomeFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.InformationFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.MineFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.ReferencesFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.SettingFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.StudyRecordFragment;
import com.example.ganzhou.gzylxue.mvp.ui.fragment.TestCenterFragment;

import dagger.Component;

/**
 * The scope ties scoped bindings to a single component instance; in DaggerLreComponent both the
 * view and the presenter are cached per component, not per screen.
 */
@ActivityScope
@Component(modules = LreModule.class)
public interface LreComponent {
    /**
     * Activity targets start here. Each overload is chosen at compile time from the argument's
     * static type, so callers must pass one of the concrete screen types declared below.
     */
    void inject(HomeActivity activity);
    void inject(CertificateActivity activity);
    void inject(ChangAddressActivity activity);
    void inject(ChangUnitActivity activity);
    void inject(ChangeLoginPwdActivity activity);
    void inject(ClassResouresActivity activity);
    void inject(ExamCenterActivity activity);
    void inject(ExamExerciseActivity activity);
    void inject(ExamExerciseListActivity activity);
    void inject(ForgetPwdActivity activity);
    void inject(LoginActivity activity);
    void inject(NotifyActivity activity);
    void inject(ReadBookActivity activity);
    void inject(RegisterActivity activity);
    void inject(StudyCenterActivity activity);
    void inject(TrainClassListActivity activity);
    void inject(WrongSubjectActivity activity);
    void inject(PracticeDetailActivity activity);
    void inject(BooksDetailActivity activity);
    void inject(TestRecordsActivity activity);
    /**
     * Fragment targets. Their implementations use the fragment members injector and share the
     * presenter with any activities injected by the same component.
     */
    void inject(HomeFragment fragment);
    void inject(InformationFragment fragment);
    void inject(MineFragment fragment);
    void inject(ReferencesFragment fragment);
    void inject(SettingFragment fragment);
    void inject(StudyRecordFragment fragment);
    void inject(TestCenterFragment fragment);
}
