/*
 * Builds the object graph declared by LreComponent from one LreModule and hands a presenter to
 * every screen it is asked to inject. A Builder takes the module and constructs the component. Its
 * initialize step wraps the module's view provider and the LrePresenter factory in DoubleCheck, so
 * each object is created once per component on first use. Each public inject override forwards to
 * a private method that pulls the shared presenter and assigns it through
 * BaseActivity_MembersInjector for activities or BaseFragment_MembersInjector for fragments.
 * Callers must set the module on the Builder and call build before any inject.
 */
package com.example.ganzhou.gzylxue.di.component;

import com.example.ganzhou.gzylxue.base.BaseActivity_MembersInjector;
import com.example.ganzhou.gzylxue.base.BaseFragment_MembersInjector;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.di.module.LreModule_ProvidesViewFactory;
import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter_Factory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final with a private constructor, so instances come only from Builder.build, which guarantees
 * lreModule is non-null when initialize runs.
 */
public final class DaggerLreComponent implements LreComponent {
    /**
     * Caching provider for the presenter: after the first get, every screen injected by this
     * component receives the same LrePresenter object.
     */
    private Provider<LrePresenter> lrePresenterProvider;
    /**
     * Caching provider for the view taken from LreModule; it is the one view the cached presenter
     * is constructed with.
     */
    private Provider<LreContract.View> providesViewProvider;

    /**
     * Runs initialize immediately, so both providers are assigned before any inject call can reach
     * them.
     */
    private DaggerLreComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for construction; the returned Builder holds no module until lreModule is called
     * on it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view provider must be assigned first because the presenter factory is created from it;
     * swapping the two lines would hand LrePresenter_Factory a still-null field. Nothing is
     * instantiated here yet: DoubleCheck defers the module call and the presenter construction
     * until the first get, then keeps returning that result.
     */
    private void initialize(Builder builder) {
        providesViewProvider = DoubleCheck.provider(LreModule_ProvidesViewFactory.create(builder.lreModule));
        lrePresenterProvider = DoubleCheck.provider(LrePresenter_Factory.create(providesViewProvider));
    }

    /**
     * Activity overrides forward to the matching private injector and ignore its return value;
     * LoginActivity gets its mPresenter set from the shared provider.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(TrainClassListActivity trainClassListActivity) {
        injectTrainClassListActivity(trainClassListActivity);
    }

    @Override
    public void inject(ExamExerciseListActivity examExerciseListActivity) {
        injectExamExerciseListActivity(examExerciseListActivity);
    }

    /**
     * HomeActivity sits in the mvc package, yet it is injected through the BaseActivity members
     * injector just like the mvp activities.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
        injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(ForgetPwdActivity forgetPwdActivity) {
        injectForgetPwdActivity(forgetPwdActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        injectRegisterActivity(registerActivity);
    }

    /**
     * Fragment overrides such as this one reach the BaseFragment members injector instead, but
     * draw from the same presenter provider as the activities.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ReferencesFragment referencesFragment) {
        injectReferencesFragment(referencesFragment);
    }

    @Override
    public void inject(TestCenterFragment testCenterFragment) {
        injectTestCenterFragment(testCenterFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    @Override
    public void inject(InformationFragment informationFragment) {
        injectInformationFragment(informationFragment);
    }

    @Override
    public void inject(StudyRecordFragment studyRecordFragment) {
        injectStudyRecordFragment(studyRecordFragment);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
        injectSettingFragment(settingFragment);
    }

    /**
     * Activity injection resumes here. The order of overrides does not matter, since each call
     * only touches its own argument and the cached provider.
     */
    @Override
    public void inject(StudyCenterActivity studyCenterActivity) {
        injectStudyCenterActivity(studyCenterActivity);
    }

    @Override
    public void inject(ExamCenterActivity examCenterActivity) {
        injectExamCenterActivity(examCenterActivity);
    }

    @Override
    public void inject(ExamExerciseActivity examExerciseActivity) {
        injectExamExerciseActivity(examExerciseActivity);
    }

    @Override
    public void inject(ClassResouresActivity classResouresActivity) {
        injectClassResouresActivity(classResouresActivity);
    }

    @Override
    public void inject(WrongSubjectActivity wrongSubjectActivity) {
        injectWrongSubjectActivity(wrongSubjectActivity);
    }

    @Override
    public void inject(NotifyActivity notifyActivity) {
        injectNotifyActivity(notifyActivity);
    }

    @Override
    public void inject(ChangeLoginPwdActivity changeLoginPwdActivity) {
        injectChangeLoginPwdActivity(changeLoginPwdActivity);
    }

    @Override
    public void inject(ChangAddressActivity changAddressActivity) {
        injectChangAddressActivity(changAddressActivity);
    }

    @Override
    public void inject(ChangUnitActivity changUnitActivity) {
        injectChangUnitActivity(changUnitActivity);
    }

    @Override
    public void inject(CertificateActivity certificateActivity) {
        injectCertificateActivity(certificateActivity);
    }

    @Override
    public void inject(ReadBookActivity readBookActivity) {
        injectReadBookActivity(readBookActivity);
    }

    @Override
    public void inject(PracticeDetailActivity practiceDetailActivity) {
        injectPracticeDetailActivity(practiceDetailActivity);
    }

    @Override
    public void inject(BooksDetailActivity booksDetailActivity) {
        injectBooksDetailActivity(booksDetailActivity);
    }

    @Override
    public void inject(TestRecordsActivity testRecordsActivity) {
        injectTestRecordsActivity(testRecordsActivity);
    }

    /**
     * Asks the provider for the presenter, which creates the view and presenter on the first call
     * made on this component. It stores the presenter into the activity's mPresenter member and
     * returns the same instance it was given.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private TrainClassListActivity injectTrainClassListActivity(TrainClassListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ExamExerciseListActivity injectExamExerciseListActivity(ExamExerciseListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    /**
     * Same shape as the activity injectors, but the assignment goes through
     * BaseFragment_MembersInjector, so the presenter member comes from the fragment base rather
     * than the activity base.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ReferencesFragment injectReferencesFragment(ReferencesFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private TestCenterFragment injectTestCenterFragment(TestCenterFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private InformationFragment injectInformationFragment(InformationFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private StudyRecordFragment injectStudyRecordFragment(StudyRecordFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    /**
     * Last fragment injector. Any fragment added to LreComponent needs a matching override and a
     * method of this shape here, because this class implements that interface.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private StudyCenterActivity injectStudyCenterActivity(StudyCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ExamCenterActivity injectExamCenterActivity(ExamCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ExamExerciseActivity injectExamExerciseActivity(ExamExerciseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ClassResouresActivity injectClassResouresActivity(ClassResouresActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private WrongSubjectActivity injectWrongSubjectActivity(WrongSubjectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private NotifyActivity injectNotifyActivity(NotifyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ChangeLoginPwdActivity injectChangeLoginPwdActivity(ChangeLoginPwdActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ChangAddressActivity injectChangAddressActivity(ChangAddressActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ChangUnitActivity injectChangUnitActivity(ChangUnitActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private ReadBookActivity injectReadBookActivity(ReadBookActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private PracticeDetailActivity injectPracticeDetailActivity(PracticeDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    private BooksDetailActivity injectBooksDetailActivity(BooksDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    /**
     * Calling inject on a second screen with the same component hands it this cached presenter, so
     * both screens share one presenter and one view.
     */
    private TestRecordsActivity injectTestRecordsActivity(TestRecordsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, lrePresenterProvider.get());
        return instance;
    }

    /**
     * Collects the one required module before construction. Each build call creates a new
     * component with fresh DoubleCheck caches, while the same module object is reused across those
     * components.
     */
    public static final class Builder {
        private LreModule lreModule;

        private Builder() {}

        public LreComponent build() {
            // Fails fast with IllegalStateException naming the module class when lreModule was
            // never called before build.
            if (lreModule == null) {
                throw new IllegalStateException(LreModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLreComponent(this);
        }

        /**
         * Rejects null through Preconditions.checkNotNull, so a module that has been set is never
         * null; calling this twice keeps the last module.
         */
        public Builder lreModule(LreModule lreModule) {
            this.lreModule = Preconditions.checkNotNull(lreModule);
            return this;
        }
    }
}
