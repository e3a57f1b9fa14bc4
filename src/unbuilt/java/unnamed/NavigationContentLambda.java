/*
 * Adapts twenty-six navigation destination bodies to a single four-argument QuadFunction type,
 * with the constructor's index fixing which body invoke forwards to. Each instance captures one
 * hq2 navigation state and one TopAppBarScrollBehavior and passes both, unchanged, ahead of the
 * four call arguments. invoke casts its arguments to AnimatedContentScope, ListItem and Composer
 * and unboxes the fourth from Integer, then returns whatever the selected
 * NavigationBuilderKt.destinationContentN returns. Cases 0 to 24 call the function whose number
 * matches the index; the default case calls destinationContent25.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.NavigationBuilderKt;

public final class NavigationContentLambda implements QuadFunction {
    /**
     * Read on every invoke and never changed, so one instance always renders the same destination;
     * 25 and any value outside 0 to 24 land in the default branch.
     */
    public final int index;
    /**
     * Shared by every branch and passed first to each destination function; the instance holds the
     * reference given at construction and does not replace it.
     */
    public final hq2 navState;
    /**
     * Passed second to each destination function, so all destinations built from one instance see
     * the same scroll behavior.
     */
    public final TopAppBarScrollBehavior scrollBehavior;

    public NavigationContentLambda(hq2 navState, TopAppBarScrollBehavior scrollBehavior, int index) {
        this.index = index;
        this.navState = navState;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch has the same shape. The first argument must be an AnimatedContentScope, the
        // second a ListItem and the third a Composer, or the cast throws ClassCastException. The
        // fourth must be a non-null Integer, since intValue on null throws NullPointerException.
        // Only the local names differ between branches.
        switch (this.index) {
            // Index 0 forwards to destinationContent0; for example, an instance built with index 7
            // would skip this and reach destinationContent7 further down.
            case 0:
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                ListItem listItem = (ListItem) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent0(this.navState, this.scrollBehavior, AnimatedContent, listItem, composer, intValue);
            // The locals here are named komposeNavHost and navBackStackEntry, but the types and
            // the call order match every other branch.
            case 1:
                AnimatedContentScope komposeNavHost = (AnimatedContentScope) obj;
                ListItem navBackStackEntry = (ListItem) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent1(this.navState, this.scrollBehavior, komposeNavHost, navBackStackEntry, composer2, intValue2);
            case 2:
                AnimatedContentScope AnimatedContent2 = (AnimatedContentScope) obj;
                ListItem listItem2 = (ListItem) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent2(this.navState, this.scrollBehavior, AnimatedContent2, listItem2, composer3, intValue3);
            case 3:
                AnimatedContentScope AnimatedContent3 = (AnimatedContentScope) obj;
                ListItem listItem3 = (ListItem) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent3(this.navState, this.scrollBehavior, AnimatedContent3, listItem3, composer4, intValue4);
            case 4:
                AnimatedContentScope AnimatedContent4 = (AnimatedContentScope) obj;
                ListItem listItem4 = (ListItem) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent4(this.navState, this.scrollBehavior, AnimatedContent4, listItem4, composer5, intValue5);
            case 5:
                AnimatedContentScope AnimatedContent5 = (AnimatedContentScope) obj;
                ListItem listItem5 = (ListItem) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent5(this.navState, this.scrollBehavior, AnimatedContent5, listItem5, composer6, intValue6);
            case 6:
                AnimatedContentScope AnimatedContent6 = (AnimatedContentScope) obj;
                ListItem listItem6 = (ListItem) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent6(this.navState, this.scrollBehavior, AnimatedContent6, listItem6, composer7, intValue7);
            case 7:
                AnimatedContentScope AnimatedContent7 = (AnimatedContentScope) obj;
                ListItem listItem7 = (ListItem) obj2;
                Composer composer8 = (Composer) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent7(this.navState, this.scrollBehavior, AnimatedContent7, listItem7, composer8, intValue8);
            case 8:
                AnimatedContentScope AnimatedContent8 = (AnimatedContentScope) obj;
                ListItem listItem8 = (ListItem) obj2;
                Composer composer9 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent8(this.navState, this.scrollBehavior, AnimatedContent8, listItem8, composer9, intValue9);
            case 9:
                AnimatedContentScope AnimatedContent9 = (AnimatedContentScope) obj;
                ListItem listItem9 = (ListItem) obj2;
                Composer composer10 = (Composer) obj3;
                int intValue10 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent9(this.navState, this.scrollBehavior, AnimatedContent9, listItem9, composer10, intValue10);
            case 10:
                AnimatedContentScope AnimatedContent10 = (AnimatedContentScope) obj;
                ListItem listItem10 = (ListItem) obj2;
                Composer composer11 = (Composer) obj3;
                int intValue11 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent10(this.navState, this.scrollBehavior, AnimatedContent10, listItem10, composer11, intValue11);
            // Same argument handling as case 1; index 11 forwards to destinationContent11.
            case 11:
                AnimatedContentScope komposeNavHost2 = (AnimatedContentScope) obj;
                ListItem navBackStackEntry2 = (ListItem) obj2;
                Composer composer12 = (Composer) obj3;
                int intValue12 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent11(this.navState, this.scrollBehavior, komposeNavHost2, navBackStackEntry2, composer12, intValue12);
            case 12:
                AnimatedContentScope AnimatedContent11 = (AnimatedContentScope) obj;
                ListItem listItem11 = (ListItem) obj2;
                Composer composer13 = (Composer) obj3;
                int intValue13 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent12(this.navState, this.scrollBehavior, AnimatedContent11, listItem11, composer13, intValue13);
            // Same argument handling as cases 1 and 11; index 13 forwards to destinationContent13.
            case 13:
                AnimatedContentScope komposeNavHost3 = (AnimatedContentScope) obj;
                ListItem navBackStackEntry3 = (ListItem) obj2;
                Composer composer14 = (Composer) obj3;
                int intValue14 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent13(this.navState, this.scrollBehavior, komposeNavHost3, navBackStackEntry3, composer14, intValue14);
            case 14:
                AnimatedContentScope AnimatedContent12 = (AnimatedContentScope) obj;
                ListItem listItem12 = (ListItem) obj2;
                Composer composer15 = (Composer) obj3;
                int intValue15 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent14(this.navState, this.scrollBehavior, AnimatedContent12, listItem12, composer15, intValue15);
            case 15:
                AnimatedContentScope AnimatedContent13 = (AnimatedContentScope) obj;
                ListItem listItem13 = (ListItem) obj2;
                Composer composer16 = (Composer) obj3;
                int intValue16 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent15(this.navState, this.scrollBehavior, AnimatedContent13, listItem13, composer16, intValue16);
            case 16:
                AnimatedContentScope AnimatedContent14 = (AnimatedContentScope) obj;
                ListItem listItem14 = (ListItem) obj2;
                Composer composer17 = (Composer) obj3;
                int intValue17 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent16(this.navState, this.scrollBehavior, AnimatedContent14, listItem14, composer17, intValue17);
            case 17:
                AnimatedContentScope AnimatedContent15 = (AnimatedContentScope) obj;
                ListItem listItem15 = (ListItem) obj2;
                Composer composer18 = (Composer) obj3;
                int intValue18 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent17(this.navState, this.scrollBehavior, AnimatedContent15, listItem15, composer18, intValue18);
            case 18:
                AnimatedContentScope AnimatedContent16 = (AnimatedContentScope) obj;
                ListItem listItem16 = (ListItem) obj2;
                Composer composer19 = (Composer) obj3;
                int intValue19 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent18(this.navState, this.scrollBehavior, AnimatedContent16, listItem16, composer19, intValue19);
            case 19:
                AnimatedContentScope AnimatedContent17 = (AnimatedContentScope) obj;
                ListItem listItem17 = (ListItem) obj2;
                Composer composer20 = (Composer) obj3;
                int intValue20 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent19(this.navState, this.scrollBehavior, AnimatedContent17, listItem17, composer20, intValue20);
            case 20:
                AnimatedContentScope AnimatedContent18 = (AnimatedContentScope) obj;
                ListItem listItem18 = (ListItem) obj2;
                Composer composer21 = (Composer) obj3;
                int intValue21 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent20(this.navState, this.scrollBehavior, AnimatedContent18, listItem18, composer21, intValue21);
            case 21:
                AnimatedContentScope AnimatedContent19 = (AnimatedContentScope) obj;
                ListItem listItem19 = (ListItem) obj2;
                Composer composer22 = (Composer) obj3;
                int intValue22 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent21(this.navState, this.scrollBehavior, AnimatedContent19, listItem19, composer22, intValue22);
            case 22:
                AnimatedContentScope AnimatedContent20 = (AnimatedContentScope) obj;
                ListItem listItem20 = (ListItem) obj2;
                Composer composer23 = (Composer) obj3;
                int intValue23 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent22(this.navState, this.scrollBehavior, AnimatedContent20, listItem20, composer23, intValue23);
            case 23:
                AnimatedContentScope AnimatedContent21 = (AnimatedContentScope) obj;
                ListItem listItem21 = (ListItem) obj2;
                Composer composer24 = (Composer) obj3;
                int intValue24 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent23(this.navState, this.scrollBehavior, AnimatedContent21, listItem21, composer24, intValue24);
            case 24:
                AnimatedContentScope AnimatedContent22 = (AnimatedContentScope) obj;
                ListItem listItem22 = (ListItem) obj2;
                Composer composer25 = (Composer) obj3;
                int intValue25 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent24(this.navState, this.scrollBehavior, AnimatedContent22, listItem22, composer25, intValue25);
            // Catches index 25 and also any negative or larger index, so a bad index still renders
            // destinationContent25 instead of failing.
            default:
                AnimatedContentScope AnimatedContent23 = (AnimatedContentScope) obj;
                ListItem listItem23 = (ListItem) obj2;
                Composer composer26 = (Composer) obj3;
                int intValue26 = ((Integer) obj4).intValue();
                return NavigationBuilderKt.destinationContent25(this.navState, this.scrollBehavior, AnimatedContent23, listItem23, composer26, intValue26);
        }
    }
}
