/*
 * One observer class serves five view models by recomputing a MediatorLiveData whenever a source
 * it is attached to changes. The constructor overload fixes caseId and the view model. onChanged
 * switches on caseId: case 0 checks that the exchange amount is positive, cases 1 to 3 check that
 * the required text fields of three password forms are non-empty, and the default case turns the
 * profile sex code into a display label. The changed value passed in is ignored, and each case
 * reads its fields from the view model again. The result therefore stays current only if the
 * observer is added as a source for every field it reads.
 */
package app.mvvm.requests;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.taltatra.yinhe.mvvm.vm.ExchangeBeanViewModel;
import com.taltatra.yinhe.mvvm.vm.FindPwdOneViewModel;
import com.taltatra.yinhe.mvvm.vm.FindPwdTwoViewModel;
import com.taltatra.yinhe.mvvm.vm.ModifyPwdViewModel;
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

public final class ValidationObserver implements Observer {
    /**
     * Set only by the constructors: 0 is exchange, 1 and 2 are the find-password steps, 3 is
     * modify password and 4 is the profile. Any value other than 0 to 3 reaches the default case.
     */
    public final int caseId;
    /**
     * Receives a Boolean in cases 0 to 3 and a String in the default case.
     */
    public final MediatorLiveData result;
    /**
     * Stored as Object and cast back in onChanged according to caseId. A mismatch would throw
     * ClassCastException.
     */
    public final Object viewModel;

    public ValidationObserver(MediatorLiveData mediatorLiveData, ExchangeBeanViewModel exchangeBeanViewModel) {
        this.caseId = 0;
        this.result = mediatorLiveData;
        this.viewModel = exchangeBeanViewModel;
    }

    @Override
    public final void onChanged(Object sourceValue) {
        switch (this.caseId) {
            case 0: {
                // result receives the outcome through setValue, which LiveData only allows on the
                // main thread.
                MutableLiveData target = this.result;
                ExchangeBeanViewModel viewModel = (ExchangeBeanViewModel) this.viewModel;
                // These checks throw if the captured target or view model is null. The same checks
                // repeat in every case.
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Object value = viewModel.amount.getValue();
                // A null amount throws here instead of producing false, so amount must hold a
                // value before any source fires.
                Intrinsics.checkNotNull(value);
                // For example, an amount of 0 gives false and 5 gives true. A value that is not a
                // Number throws ClassCastException.
                target.setValue(((Number) value).intValue() > 0);
                return;
            }
            case 1: {
                MutableLiveData target = this.result;
                FindPwdOneViewModel viewModel = (FindPwdOneViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                boolean valid = false;
                CharSequence value = viewModel.account.getValue();
                // Valid only when both account and password are non-null and non-empty. No
                // trimming is done, so a single space counts as filled.
                if (!(value == null || value.length() == 0)) {
                    CharSequence value1 = viewModel.password.getValue();
                    if (!(value1 == null || value1.length() == 0)) {
                        valid = true;
                    }
                }
                target.setValue(valid);
                return;
            }
            case 2: {
                MutableLiveData target = this.result;
                FindPwdTwoViewModel viewModel = (FindPwdTwoViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                boolean valid = false;
                CharSequence value = viewModel.code.getValue();
                // Only emptiness is checked for code and newPassword. Length and format are not
                // checked.
                if (!(value == null || value.length() == 0)) {
                    CharSequence value1 = viewModel.newPassword.getValue();
                    if (!(value1 == null || value1.length() == 0)) {
                        valid = true;
                    }
                }
                target.setValue(valid);
                return;
            }
            case 3: {
                MutableLiveData target = this.result;
                ModifyPwdViewModel viewModel = (ModifyPwdViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                boolean valid = false;
                CharSequence value = viewModel.oldPassword.getValue();
                // All three fields must be non-empty. Whether newPassword matches confirmPassword
                // is not checked in this case.
                if (!(value == null || value.length() == 0)) {
                    CharSequence value1 = viewModel.newPassword.getValue();
                    if (!(value1 == null || value1.length() == 0)) {
                        CharSequence value2 = viewModel.confirmPassword.getValue();
                        if (!(value2 == null || value2.length() == 0)) {
                            valid = true;
                        }
                    }
                }
                target.setValue(valid);
                return;
            }
            default: {
                MutableLiveData target = this.result;
                MyInfoViewModel viewModel = (MyInfoViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Integer value = viewModel.sexData.getValue();
                // A sex code of 1 selects the first label. Any other value, null included, selects
                // the second.
                target.setValue(value != null && value.intValue() == 1 ? "男" : "女");
                return;
            }
        }
    }

    /**
     * caseId 1 selects the check that account and password are filled.
     */
    public ValidationObserver(MediatorLiveData mediatorLiveData, FindPwdOneViewModel findPwdOneViewModel) {
        this.caseId = 1;
        this.result = mediatorLiveData;
        this.viewModel = findPwdOneViewModel;
    }

    /**
     * caseId 2 selects the check that the code and new password are filled.
     */
    public ValidationObserver(MediatorLiveData mediatorLiveData, FindPwdTwoViewModel findPwdTwoViewModel) {
        this.caseId = 2;
        this.result = mediatorLiveData;
        this.viewModel = findPwdTwoViewModel;
    }

    /**
     * caseId 3 selects the check that all three password fields are filled.
     */
    public ValidationObserver(MediatorLiveData mediatorLiveData, ModifyPwdViewModel modifyPwdViewModel) {
        this.caseId = 3;
        this.result = mediatorLiveData;
        this.viewModel = modifyPwdViewModel;
    }

    /**
     * caseId 4 is handled by the default branch of onChanged.
     */
    public ValidationObserver(MediatorLiveData mediatorLiveData, MyInfoViewModel myInfoViewModel) {
        this.caseId = 4;
        this.result = mediatorLiveData;
        this.viewModel = myInfoViewModel;
    }
}
