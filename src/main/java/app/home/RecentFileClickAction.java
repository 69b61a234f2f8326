/*
 * Click handler for a recent-file entry. Both variants request the recent-file interstitial and
 * then use AppUtils.runIfFragmentActive to hand the entry to an OpenFileCallback bound to this
 * fragment. The variant changes only the boolean given to that callback: false for 0, true for any
 * other value.
 */
package app.home;

import kotlin.Unit;

import com.telnebex.entities.RecentFilesEntity;

import app.ads.AdConfigManager;
import app.ads.AdManager;

import kotlin.jvm.functions.Function0;

import qc.d0_2;

import app.utils.AppUtils;

public final class RecentFileClickAction implements Function0 {
    public final int variant;
    public final RecentFilesEntity entity;
    public final HomeFragment fragment;

    public RecentFileClickAction(HomeFragment homeFragment, RecentFilesEntity recentFilesEntity, int i) {
        this.variant = i;
        this.fragment = homeFragment;
        this.entity = recentFilesEntity;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        RecentFilesEntity recentFilesEntity = this.entity;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0:
                d0_2.t(homeFragment, "this$0");
                d0_2.t(recentFilesEntity, "$recentFilesEntity");
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_RECENT);
                // The entity is passed as both of the first two arguments. The interstitial is
                // requested whether or not the callback ends up running.
                AppUtils.runIfFragmentActive(homeFragment, new OpenFileCallback(recentFilesEntity, recentFilesEntity, false, homeFragment));
                break;
            default:
                d0_2.t(homeFragment, "this$0");
                d0_2.t(recentFilesEntity, "$recentFilesEntity");
                AdManager.INSTANCE.loadInter(AdConfigManager.INTER_RECENT);
                AppUtils.runIfFragmentActive(homeFragment, new OpenFileCallback(recentFilesEntity, recentFilesEntity, true, homeFragment));
                break;
        }
        return unit;
    }
}
