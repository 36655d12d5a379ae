/*
 * Picks one ProductConfig subclass for the running build by matching the build's application id
 * against a fixed table of ids, and stores it in a static field that the rest of the app reads.
 * initProduct must run before any read of currentProduct, since the field starts null and nothing
 * else here sets it. Once the field is set, later calls to initProduct keep the existing instance.
 * Ids that are not in the table fall back to DefaultVariantConfig, so the field is non-null after
 * the first call.
 */
package com.dallatia.camviewplus.utils.brands;

import com.dallatia.camviewplus.BuildConfig;

public class ProductSelector {

    /**
     * Shared, mutable and static: it is null until initProduct runs, then holds one instance that
     * every reader reuses; because the field is public it can also be assigned directly, and
     * initProduct then leaves that value alone.
     */
    public static ProductConfig currentProduct;

    public static void initProduct() {
        // When a config is already present the method does nothing, so the first selection stays
        // in place for the whole process unless the field is reset to null.
        if (currentProduct == null) {
            // A switch on a String compares with equals, so matching is exact and case-sensitive,
            // with no prefix, suffix or trimming; Java rejects duplicate labels at compile time,
            // so each id maps to one config. Each branch ends in break, because without it control
            // would fall into the next case and overwrite the choice.
            switch (BuildConfig.APPLICATION_ID) {
                case "com.client.satvision":
                    currentProduct = new Variant3Config();
                    break;
                case "com.client.golmarview":
                    currentProduct = new Variant56Config();
                    break;
                case "com.bosvision.client":
                    currentProduct = new Variant57Config();
                    break;
                case "com.everfocus.epro":
                    currentProduct = new Variant9Config();
                    break;
                case "com.dallatia.hiviewhd":
                    currentProduct = new Variant31Config();
                    break;
                case "com.ivsecx.client":
                    currentProduct = new Variant64Config();
                    break;
                case "com.unitedsecurity.alte":
                    currentProduct = new Variant30Config();
                    break;
                case "com.dallatia.bascom":
                    currentProduct = new Variant5Config();
                    break;
                case "com.client.impulse":
                    currentProduct = new Variant48Config();
                    break;
                case "com.zipvision.client":
                    currentProduct = new Variant60Config();
                    break;
                // Ids under the dallatia prefix are matched like any other id; only the full
                // string counts.
                case "com.dallatia.smeye":
                    currentProduct = new Variant4Config();
                    break;
                case "com.client.hyicam":
                    currentProduct = new Variant22Config();
                    break;
                case "com.client.eyecam":
                    currentProduct = new Variant40Config();
                    break;
                case "com.hdvision.client":
                    currentProduct = new Variant32Config();
                    break;
                case "com.gtec.serage":
                    currentProduct = new Variant26Config();
                    break;
                // Variant38Config turns on smart home and cast, and uses its own skin, old
                // database folder name and feedback address.
                case "com.client.qrview":
                    currentProduct = new Variant38Config();
                    break;
                case "com.espipview.client":
                    currentProduct = new Variant33Config();
                    break;
                case "com.vestacloudplus.client":
                    currentProduct = new Variant50Config();
                    break;
                case "com.cdmsmobile.client":
                    currentProduct = new Variant46Config();
                    break;
                case "com.maxxone.client":
                    currentProduct = new Variant13Config();
                    break;
                case "com.client.taiwanboss":
                    currentProduct = new Variant24Config();
                    break;
                case "com.livezon.client":
                    currentProduct = new Variant20Config();
                    break;
                case "com.dynosecurity.dynolive":
                    currentProduct = new Variant28Config();
                    break;
                // Variant8Config is the shown config that sets the full-window stream type to 0
                // rather than the default 2.
                case "com.cd.cdqdlbs":
                    currentProduct = new Variant8Config();
                    break;
                case "com.redlinecloud.client":
                    currentProduct = new Variant21Config();
                    break;
                case "com.ggmview.client":
                    currentProduct = new Variant19Config();
                    break;
                case "com.client.mobilecmssafe":
                    currentProduct = new Variant11Config();
                    break;
                case "com.iuvspro.client":
                    currentProduct = new Variant18Config();
                    break;
                case "com.client.rcammonitor":
                    currentProduct = new Variant10Config();
                    break;
                // Variant16Config uses one name for both skin and old database path, with its own
                // feedback address and privacy page.
                case "com.nivianconnect.client":
                    currentProduct = new Variant16Config();
                    break;
                case "com.client.lgipsoluteahd":
                    currentProduct = new Variant15Config();
                    break;
                case "com.hdpromobile.client":
                    currentProduct = new Variant14Config();
                    break;
                case "com.vantechpro.client":
                    currentProduct = new Variant54Config();
                    break;
                // Variant35Config returns null for the old database path, as Variant53Config does,
                // while keeping the default skin and language pack.
                case "com.provue.client":
                    currentProduct = new Variant35Config();
                    break;
                case "com.hstviewer.client":
                    currentProduct = new Variant36Config();
                    break;
                case "com.client.digitusrecorder":
                    currentProduct = new Variant34Config();
                    break;
                case "com.client.concord":
                    currentProduct = new Variant6Config();
                    break;
                // Variant49Config enables smart home and cast and sets its own language pack.
                case "com.panda.client":
                    currentProduct = new Variant49Config();
                    break;
                // This id and the one at the Variant52Config branch share words in a different
                // order and pick different configs, so swapping them would change the build's
                // settings.
                case "com.cdoublespro.client":
                    currentProduct = new Variant25Config();
                    break;
                case "com.client.balandi":
                    currentProduct = new Variant1Config();
                    break;
                case "com.client.rxcamview":
                    currentProduct = new Variant0Config();
                    break;
                case "com.avycon.spxmobile":
                    currentProduct = new Variant39Config();
                    break;
                case "com.client.cdoublespro":
                    currentProduct = new Variant52Config();
                    break;
                // Variant23Config changes the language pack but keeps the default skin.
                case "com.optivamobileviewer2.client":
                    currentProduct = new Variant23Config();
                    break;
                case "com.hilocctv.client":
                    currentProduct = new Variant59Config();
                    break;
                case "com.challenger.facina":
                    currentProduct = new Variant27Config();
                    break;
                case "com.camiusview.client":
                    currentProduct = new Variant65Config();
                    break;
                // Variant51Config uses one name for skin and language pack, and a different one
                // for the old database path.
                case "com.novicamsmart.client":
                    currentProduct = new Variant51Config();
                    break;
                case "com.hdpro.client":
                    currentProduct = new Variant47Config();
                    break;
                case "com.client.dayzip":
                    currentProduct = new Variant7Config();
                    break;
                case "com.xiqcms":
                    currentProduct = new Variant62Config();
                    break;
                case "com.client.wtw.view10":
                    currentProduct = new Variant41Config();
                    break;
                case "com.gwcamview.client":
                    currentProduct = new Variant42Config();
                    break;
                // Variant43Config uses one name for both skin and old database path, and keeps the
                // default feedback address.
                case "com.dallatia.qsee":
                    currentProduct = new Variant43Config();
                    break;
                case "com.cortexiq.client":
                    currentProduct = new Variant63Config();
                    break;
                // The capital letters in this id are part of the match, so a lowercase application
                // id would fall to the default branch.
                case "com.kguard.KViewPro":
                    currentProduct = new Variant44Config();
                    break;
                case "com.vc.viewpro":
                    currentProduct = new Variant37Config();
                    break;
                // Variant45Config is the shown config that overrides the OEM type, in addition to
                // its language pack and old database path.
                case "com.optimusview.client":
                    currentProduct = new Variant45Config();
                    break;
                // The next case's id extends this one with a suffix and picks another config;
                // exact matching keeps the two apart.
                case "com.homeguardsafe.client":
                    currentProduct = new Variant2Config();
                    break;
                case "com.homeguardsafepro.client":
                    currentProduct = new Variant66Config();
                    break;
                // Variant53Config turns card devices off, turns smart home and cast on, and
                // returns null for the old database path.
                case "com.mobileconnect.client":
                    currentProduct = new Variant53Config();
                    break;
                case "com.dallatia.bolidenew":
                    currentProduct = new Variant17Config();
                    break;
                case "com.client.infiviewcam":
                    currentProduct = new Variant29Config();
                    break;
                case "com.ismartvideo2.client":
                    currentProduct = new Variant55Config();
                    break;
                case "com.specotech.specogray":
                    currentProduct = new Variant58Config();
                    break;
                case "com.isiwiplus.client":
                    currentProduct = new Variant61Config();
                    break;
                case "com.raydin.client":
                    currentProduct = new Variant12Config();
                    break;
                // Any id that is not listed, including a misspelled one, silently gets
                // DefaultVariantConfig, so a new build must add its id here to get its own
                // settings.
                default:
                    currentProduct = new DefaultVariantConfig();
                    break;
            }
        }
    }

}
