/*
 * Declares a screen contract: a view that can show one of five fragments, and a presenter side
 * with no methods yet.
 */
package com.zenribex.core.contract;

public interface MainContract {

    interface View {

        void showFragmentZero();
        void showFragmentOne();
        void showFragmentTwo();
        void showFragmentThree();
        void showFragmentFour();

    }

    interface Presenter {


    }

}
