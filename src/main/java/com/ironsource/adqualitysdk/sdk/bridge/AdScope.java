/*
 * Takes a call name and a list of positional arguments, runs the operation registered under that
 * name on one of the helper objects held in the fields, and returns that operation's result.
 * invoke works in two stages. First it turns the name into a small integer index: the name's hash
 * code picks a candidate case, and an equals check against a string from StringFog.decrypt
 * confirms it. Then a second switch maps that index to one call into JsonHelpers, ViewFinder, the
 * ad, media and preference helpers, and the other helpers. Operations with no result, unmatched
 * names and caught exceptions all come back as null, and unmatched names and exceptions are also
 * reported under the handler's rule key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * As a JsCallHandler, this class is reached only through invoke. Its only fields are the helper
 * references below and TAG, so invoke keeps nothing between calls beyond what those helpers
 * themselves hold.
 */
public final class AdScope implements JsCallHandler {
    /**
     * Each helper field is final and created along with the AdScope, so every invoke on the same
     * AdScope reaches the same helper objects. The fields are public, so code outside this class
     * can reach those same instances too.
     */
    public final JsonHelpers jsonHelpers = new JsonHelpers();
    public final ViewFinder viewFinder = new ViewFinder();
    public final NetworkInfoApi networkInfoApi = new NetworkInfoApi();
    public final TimerApi timerApi = new TimerApi();
    public final ReflectBridge reflectBridge = new ReflectBridge();
    public final PreferencesApi preferencesApi = new PreferencesApi();
    /**
     * The dispatcher calls instance methods only on this helper, at indices 35, 37, 40 to 45, 51
     * and 52. Every other helper is reached only through static methods of its class, so for those
     * the field is just evaluated before the call.
     */
    public final AdMethodsApi adMethodsApi = new AdMethodsApi();
    public final ErrorReportApi errorReportApi = new ErrorReportApi();
    public final SdkBridgeFunctions sdkBridgeFunctions = new SdkBridgeFunctions();
    public final ReflectionUtil reflectionUtil = new ReflectionUtil();
    /**
     * MediaApi's static operations all take handler, scope and args, so their inputs come from the
     * current call and not from this field.
     */
    public final MediaApi mediaApi = new MediaApi();
    public final ReceiverMediaUtils receiverMediaUtils = new ReceiverMediaUtils();
    public final ListOperations listOperations = new ListOperations();

    /**
     * Computed once when the class is initialised. It is used only in the default branch of
     * invoke, where it goes into the TrackingRequest built for an unmatched name.
     */
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Resolves the name fully before any helper runs, so an unmatched name never triggers a
     * partial operation. A null name makes name.hashCode throw a NullPointerException, and the
     * catch at the end turns that into a report and a null result. handler and scope are passed
     * straight through to whichever operations take them. args is passed untouched to most
     * operations, except index 20, which reads positions 0 to 2 itself.
     */
    @Override
    public final Object invoke(AdMessageHandler handler, String name, ArrayList args,
                               CallContext callContext, AdCache scope) {
        // The try covers both the name lookup and the chosen operation, so an Exception thrown
        // anywhere in either stage is caught and reported below instead of reaching the caller of
        // invoke.
        try {
            // Map the called name to the index of its handler
            int index;
            // The labeled block exists so that a confirmed match can jump past the index = -1
            // assignment at its end. A path that leaves the inner switch with a plain break
            // reaches that assignment, whether no label matched the hash or a label matched but
            // the text did not.
            lookup:
            {
                // Switching on the hash code narrows the name to the single case label with that
                // value. The equals check inside each case is still needed because different
                // strings can share a hash code, and without it a colliding name would run another
                // name's operation. Java requires unique case labels, so two names with the same
                // hash would have to share one case with two equals checks.
                switch (name.hashCode()) {
                    // Labels are listed in ascending hash value, from the most negative up to the
                    // largest positive. The index each one sets follows the helper grouping in the
                    // second switch, not this order, which is why neighbouring labels lead to
                    // unrelated indices.
                    case -2004702861:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 37;
                            break lookup;
                        }
                        // A plain break, not break lookup: a name with this hash but different
                        // text leaves the switch and still ends with index -1, so it is treated
                        // exactly like a name with no matching hash.
                        break;
                    case -2004586504:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 46;
                            break lookup;
                        }
                        break;
                    case -1940880443:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 20;
                            break lookup;
                        }
                        break;
                    case -1935452010:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 29;
                            break lookup;
                        }
                        break;
                    case -1926335428:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 21;
                            break lookup;
                        }
                        break;
                    case -1862527602:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 57;
                            break lookup;
                        }
                        break;
                    case -1811057601:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 3;
                            break lookup;
                        }
                        break;
                    case -1784213698:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 39;
                            break lookup;
                        }
                        break;
                    case -1759122910:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 47;
                            break lookup;
                        }
                        break;
                    case -1673354837:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 16;
                            break lookup;
                        }
                        break;
                    case -1654145783:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 80;
                            break lookup;
                        }
                        break;
                    case -1475737971:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 98;
                            break lookup;
                        }
                        break;
                    case -1424907981:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 95;
                            break lookup;
                        }
                        break;
                    case -1412269250:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 52;
                            break lookup;
                        }
                        break;
                    case -1333092465:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 24;
                            break lookup;
                        }
                        break;
                    case -1296960936:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 28;
                            break lookup;
                        }
                        break;
                    case -1296887564:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 106;
                            break lookup;
                        }
                        break;
                    case -1274492040:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 113;
                            break lookup;
                        }
                        break;
                    case -1253789331:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 105;
                            break lookup;
                        }
                        break;
                    case -1242814655:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 77;
                            break lookup;
                        }
                        break;
                    case -1214823651:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 33;
                            break lookup;
                        }
                        break;
                    case -1198560170:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 103;
                            break lookup;
                        }
                        break;
                    case -1145074375:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 40;
                            break lookup;
                        }
                        break;
                    case -1124602405:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 89;
                            break lookup;
                        }
                        break;
                    case -1071201617:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 109;
                            break lookup;
                        }
                        break;
                    case -1029444991:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 49;
                            break lookup;
                        }
                        break;
                    case -1029356152:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 7;
                            break lookup;
                        }
                        break;
                    case -1013936139:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 81;
                            break lookup;
                        }
                        break;
                    case -997695964:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 100;
                            break lookup;
                        }
                        break;
                    case -992018155:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 86;
                            break lookup;
                        }
                        break;
                    case -952854909:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 5;
                            break lookup;
                        }
                        break;
                    case -924373867:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 69;
                            break lookup;
                        }
                        break;
                    case -899502102:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 60;
                            break lookup;
                        }
                        break;
                    case -834290483:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 43;
                            break lookup;
                        }
                        break;
                    case -788426345:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 26;
                            break lookup;
                        }
                        break;
                    case -764989270:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 41;
                            break lookup;
                        }
                        break;
                    case -678635926:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 112;
                            break lookup;
                        }
                        break;
                    case -633198692:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 96;
                            break lookup;
                        }
                        break;
                    case -622788386:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 19;
                            break lookup;
                        }
                        break;
                    case -588814953:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 62;
                            break lookup;
                        }
                        break;
                    case -525192167:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 68;
                            break lookup;
                        }
                        break;
                    case -502936072:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 88;
                            break lookup;
                        }
                        break;
                    case -429121350:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 17;
                            break lookup;
                        }
                        break;
                    case -264400535:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 34;
                            break lookup;
                        }
                        break;
                    case -227926573:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 92;
                            break lookup;
                        }
                        break;
                    case -100132040:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 11;
                            break lookup;
                        }
                        break;
                    case -75121853:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 64;
                            break lookup;
                        }
                        break;
                    case -75062501:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 6;
                            break lookup;
                        }
                        break;
                    case -39321397:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 2;
                            break lookup;
                        }
                        break;
                    case -37751474:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 22;
                            break lookup;
                        }
                        break;
                    case -20195056:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 53;
                            break lookup;
                        }
                        break;
                    case 107868:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 111;
                            break lookup;
                        }
                        break;
                    case 108960:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 93;
                            break lookup;
                        }
                        break;
                    case 1820707:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 73;
                            break lookup;
                        }
                        break;
                    case 2656096:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 59;
                            break lookup;
                        }
                        break;
                    case 3052374:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 94;
                            break lookup;
                        }
                        break;
                    case 15484010:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 79;
                            break lookup;
                        }
                        break;
                    case 134176114:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 67;
                            break lookup;
                        }
                        break;
                    case 151150886:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 71;
                            break lookup;
                        }
                        break;
                    case 171861489:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 10;
                            break lookup;
                        }
                        break;
                    case 186649624:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 102;
                            break lookup;
                        }
                        break;
                    // Worked trace: a name whose hashCode is 190032796 and which equals the string
                    // compared here gets index 1. The second switch then returns
                    // JsonHelpers.transformJson(args) to the caller. A different string with the
                    // same hash fails the equals check, ends with index -1 and takes the default
                    // branch.
                    case 190032796:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 1;
                            break lookup;
                        }
                        break;
                    case 317728381:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 76;
                            break lookup;
                        }
                        break;
                    case 370758723:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 108;
                            break lookup;
                        }
                        break;
                    case 383897184:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 61;
                            break lookup;
                        }
                        break;
                    case 386145701:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 31;
                            break lookup;
                        }
                        break;
                    case 398700013:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 70;
                            break lookup;
                        }
                        break;
                    case 404330675:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 15;
                            break lookup;
                        }
                        break;
                    case 413143991:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 23;
                            break lookup;
                        }
                        break;
                    case 421306799:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 9;
                            break lookup;
                        }
                        break;
                    case 449440345:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 85;
                            break lookup;
                        }
                        break;
                    case 451302467:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 74;
                            break lookup;
                        }
                        break;
                    case 468780064:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 36;
                            break lookup;
                        }
                        break;
                    case 496987426:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 99;
                            break lookup;
                        }
                        break;
                    case 502192375:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 27;
                            break lookup;
                        }
                        break;
                    case 518569412:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 32;
                            break lookup;
                        }
                        break;
                    case 526577620:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 12;
                            break lookup;
                        }
                        break;
                    case 600996866:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 55;
                            break lookup;
                        }
                        break;
                    case 618460119:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 13;
                            break lookup;
                        }
                        break;
                    case 622025239:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 75;
                            break lookup;
                        }
                        break;
                    case 660677592:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 42;
                            break lookup;
                        }
                        break;
                    case 672646709:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 18;
                            break lookup;
                        }
                        break;
                    case 675563679:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 107;
                            break lookup;
                        }
                        break;
                    case 759503924:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 51;
                            break lookup;
                        }
                        break;
                    case 776628755:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 48;
                            break lookup;
                        }
                        break;
                    case 791624502:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 104;
                            break lookup;
                        }
                        break;
                    case 861400366:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 30;
                            break lookup;
                        }
                        break;
                    case 929957753:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 90;
                            break lookup;
                        }
                        break;
                    case 956170787:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 58;
                            break lookup;
                        }
                        break;
                    case 1057201549:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 101;
                            break lookup;
                        }
                        break;
                    case 1076958445:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 25;
                            break lookup;
                        }
                        break;
                    case 1107904233:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 44;
                            break lookup;
                        }
                        break;
                    case 1125810632:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 84;
                            break lookup;
                        }
                        break;
                    case 1414080697:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 4;
                            break lookup;
                        }
                        break;
                    case 1444942133:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 45;
                            break lookup;
                        }
                        break;
                    case 1521072706:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 82;
                            break lookup;
                        }
                        break;
                    case 1525623361:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 110;
                            break lookup;
                        }
                        break;
                    case 1546196954:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 83;
                            break lookup;
                        }
                        break;
                    case 1557083836:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 35;
                            break lookup;
                        }
                        break;
                    case 1590874683:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 87;
                            break lookup;
                        }
                        break;
                    case 1622498214:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 50;
                            break lookup;
                        }
                        break;
                    case 1626942661:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 91;
                            break lookup;
                        }
                        break;
                    // This label produces index 0, the first JsonHelpers operation, although it
                    // sits near the end of the ascending hash order. This is one example of index
                    // values being unrelated to hash position.
                    case 1664124883:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 0;
                            break lookup;
                        }
                        break;
                    case 1746583808:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 66;
                            break lookup;
                        }
                        break;
                    case 1751981113:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 97;
                            break lookup;
                        }
                        break;
                    case 1777572999:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 38;
                            break lookup;
                        }
                        break;
                    case 1825714001:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 54;
                            break lookup;
                        }
                        break;
                    case 1876204439:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 56;
                            break lookup;
                        }
                        break;
                    case 1953253188:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 8;
                            break lookup;
                        }
                        break;
                    case 1988391289:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 63;
                            break lookup;
                        }
                        break;
                    case 1989757366:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 78;
                            break lookup;
                        }
                        break;
                    case 1992394620:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 14;
                            break lookup;
                        }
                        break;
                    case 1993407379:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 65;
                            break lookup;
                        }
                        break;
                    case 2034588468:
                        if (name.equals(StringFog.decrypt("", ""))) {
                            index = 72;
                            break lookup;
                        }
                        break;
                    // Reached when no case label equals the hash, which is the usual path for a
                    // name that is not registered. It leaves the switch the same way as a failed
                    // equals check.
                    default:
                        break;
                }
                // Runs only when no break lookup fired, so -1 is the one value meaning no match.
                // No case in the second switch uses -1, so this value always ends in its default
                // branch.
                index = -1;
            }
            // Indices are grouped by helper: 0 to 3 JsonHelpers, 4 to 7 ViewFinder, 8 to 12
            // NetworkInfoApi, 13 to 15 TimerApi, 16 to 24 ReflectBridge, 25 to 30 PreferencesApi,
            // 31 to 58 AdMethodsApi, 59 ErrorReportApi, 60 to 92 SdkBridgeFunctions, 93 to 96
            // ReflectionUtil, 97 to 103 MediaApi, 104 to 110 ReceiverMediaUtils and 111 to 113
            // ListOperations. An index set by the lookup that had no case here would be reported
            // as unknown.
            switch (index) {
                case 0:
                    jsonHelpers.getClass();
                    // Any value mergeJson produces is discarded and null is returned explicitly.
                    // The caller therefore sees the same null as for an unmatched name or a caught
                    // failure.
                    JsonHelpers.mergeJson(args);
                    return null;
                case 1:
                    jsonHelpers.getClass();
                    return JsonHelpers.transformJson(args);
                case 2:
                    jsonHelpers.getClass();
                    // getJsonData takes only the handler and setJsonData takes the handler plus
                    // args. Their inputs depend on the message handler for this call, unlike
                    // mergeJson and transformJson, which receive only the argument list.
                    return JsonHelpers.getJsonData(handler);
                case 3:
                    jsonHelpers.getClass();
                    JsonHelpers.setJsonData(handler, args);
                    return null;
                case 4:
                    viewFinder.getClass();
                    // The ViewFinder operations get the raw argument list unchanged. Any check on
                    // its length or element types can only happen inside the called method, and an
                    // exception from such a check is caught by this dispatcher.
                    return ViewFinder.findWebView(args);
                case 5:
                    viewFinder.getClass();
                    return ViewFinder.isVisible(args);
                case 6:
                    viewFinder.getClass();
                    return ViewFinder.findChildViewOfClass(args);
                case 7:
                    viewFinder.getClass();
                    return ViewFinder.getContentView(args);
                case 8:
                    networkInfoApi.getClass();
                    // The first four network operations receive args. getNetworkStatus at index 12
                    // takes nothing, so arguments sent with its name are ignored.
                    return NetworkInfoApi.getConnectionType(args);
                case 9:
                    networkInfoApi.getClass();
                    return NetworkInfoApi.getIpAddress(args);
                case 10:
                    networkInfoApi.getClass();
                    return NetworkInfoApi.getCarrierName(args);
                case 11:
                    networkInfoApi.getClass();
                    return NetworkInfoApi.getSignalStrength(args);
                case 12:
                    networkInfoApi.getClass();
                    return NetworkInfoApi.getNetworkStatus();
                case 13:
                    timerApi.getClass();
                    // scheduleTimer and cancelTimer return their results directly. currentTime at
                    // index 15 takes no arguments, so its result does not depend on what the
                    // caller passed.
                    return TimerApi.scheduleTimer(args);
                case 14:
                    timerApi.getClass();
                    return TimerApi.cancelTimer(args);
                case 15:
                    timerApi.getClass();
                    return TimerApi.currentTime();
                case 16:
                    reflectBridge.getClass();
                    // ReflectBridge operations at 16 to 19 and at 24 use args alone. Those at 21
                    // to 23 also receive handler and scope. Index 20 is built inline below, with
                    // no ReflectBridge method involved.
                    return ReflectBridge.findString(args);
                case 17:
                    reflectBridge.getClass();
                    return ReflectBridge.createAdConfigBridge(args);
                case 18:
                    reflectBridge.getClass();
                    return ReflectBridge.lookupField(args);
                case 19:
                    reflectBridge.getClass();
                    return ReflectBridge.getFieldValues(args);
                case 20:
                    reflectBridge.getClass();
                    // Index 20 reads its own arguments through ArgumentUtils. Position 0 is kept
                    // as an untyped caller context, position 1 is read as a PagedResult and
                    // position 2 as a list of filters.
                    Object callerContext = ArgumentUtils.castArgument(args, 0, Object.class);
                    PagedResult initialPage = ArgumentUtils.castArgument(args, 1, PagedResult.class);
                    List chainFilters = ArgumentUtils.getListArgument(args, 2);
                    // With no PagedResult at position 1 there is nothing to query, so the case
                    // returns null without building a predicate or reaching the shared queue.
                    if (initialPage != null) {
                        // The predicate carries the page together with this call's scope, handler
                        // and filter list, so the query below receives all of them through one
                        // callback object.
                        FilterPredicate callback = new FilterPredicate(initialPage, scope, handler, chainFilters);
                        // The query runs on the page's own request object. It is given the
                        // predicate as its callback, null as its second argument, and the page's
                        // items and totalCount, and it yields the ConfigSource used for the chain
                        // lookup.
                        ConfigSource source = initialPage.request.query(callback, null,
                                initialPage.items, initialPage.totalCount);
                        // The lookup goes through the queue of the process-wide SharedState
                        // instance, keyed by the caller context from position 0 and the new
                        // source. Whatever it returns, null included, becomes the result of
                        // invoke.
                        MarkerInterface stream = SharedState.getInstance().queue.findChain(callerContext, source);
                        return stream;
                    }
                    // Reached only when position 1 produced null.
                    return null;

                case 21:
                    reflectBridge.getClass();
                    // findFirstChainValue, findChainValues and findChains each receive the same
                    // handler, scope and args. Whatever they compute for this call therefore draws
                    // on the same inputs as index 20's predicate.
                    return ReflectBridge.findFirstChainValue(handler, scope, args);
                case 22:
                    reflectBridge.getClass();
                    return ReflectBridge.findChainValues(handler, scope, args);
                case 23:
                    reflectBridge.getClass();
                    return ReflectBridge.findChains(handler, scope, args);
                case 24:
                    reflectBridge.getClass();
                    return ReflectBridge.stringify(args);
                case 25:
                    preferencesApi.getClass();
                    // All six preference operations at 25 to 30 return their result. That includes
                    // put, remove and clear, whose values reach the caller of invoke as-is.
                    return PreferencesApi.getPreference(args);
                case 26:
                    preferencesApi.getClass();
                    return PreferencesApi.putPreference(args);
                case 27:
                    preferencesApi.getClass();
                    return PreferencesApi.removePreference(args);
                case 28:
                    preferencesApi.getClass();
                    return PreferencesApi.clearPreferences(args);
                case 29:
                    preferencesApi.getClass();
                    return PreferencesApi.containsPreference(args);
                case 30:
                    preferencesApi.getClass();
                    return PreferencesApi.getPreferenceKeys(args);
                case 31:
                    adMethodsApi.getClass();
                    // resolveAdMethod is the only static AdMethodsApi call that also receives
                    // handler and scope. Every other static one at 32 to 58 gets args alone.
                    return AdMethodsApi.resolveAdMethod(handler, scope, args);
                case 32:
                    adMethodsApi.getClass();
                    // The setters and actions at 32, 33, 34, 36 and 46 to 49, 55 and 56 discard
                    // any result of their call and return null.
                    AdMethodsApi.setAdOption(args);
                    return null;
                case 33:
                    adMethodsApi.getClass();
                    AdMethodsApi.closeAd(args);
                    return null;
                case 34:
                    adMethodsApi.getClass();
                    AdMethodsApi.showAd(args);
                    return null;
                case 35:
                    // loadAd, requestAd, playAd, pauseAd, resumeAd, stopAd, skipAd, replayAd and
                    // fetchAd are called on the adMethodsApi instance with handler, scope and
                    // args. Every call through this AdScope therefore reaches that one object.
                    return adMethodsApi.loadAd(handler, scope, args);
                case 36:
                    adMethodsApi.getClass();
                    AdMethodsApi.hideAd(args);
                    return null;
                case 37:
                    return adMethodsApi.requestAd(handler, scope, args);
                case 38:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdStatus(args);
                case 39:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdInfoList(args);
                case 40:
                    return adMethodsApi.playAd(handler, scope, args);
                case 41:
                    return adMethodsApi.pauseAd(handler, scope, args);
                case 42:
                    return adMethodsApi.resumeAd(handler, scope, args);
                case 43:
                    return adMethodsApi.stopAd(handler, scope, args);
                case 44:
                    return adMethodsApi.skipAd(handler, scope, args);
                case 45:
                    return adMethodsApi.replayAd(handler, scope, args);
                case 46:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdVolume(args);
                    return null;
                case 47:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdMuted(args);
                    return null;
                case 48:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdSize(args);
                    return null;
                case 49:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdPosition(args);
                    return null;
                case 50:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdDuration(args);
                case 51:
                    return adMethodsApi.fetchAd(handler, scope, args);
                case 52:
                    // getAdState is the only instance call that receives the handler and args but
                    // not the scope.
                    return adMethodsApi.getAdState(handler, args);
                case 53:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdProgress(args);
                case 54:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdVolume(args);
                case 55:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdSpeed(args);
                    return null;
                case 56:
                    adMethodsApi.getClass();
                    AdMethodsApi.setAdQuality(args);
                    return null;
                case 57:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdQuality(args);
                case 58:
                    adMethodsApi.getClass();
                    return AdMethodsApi.getAdBitrate(args);
                case 59:
                    errorReportApi.getClass();
                    // This error report receives the handler. SdkBridgeFunctions.reportError at
                    // index 78 receives only args, so the two names lead to different helpers with
                    // different inputs.
                    ErrorReportApi.reportError(handler, args);
                    return null;
                case 60:
                    sdkBridgeFunctions.getClass();
                    // In the SdkBridgeFunctions range 60 to 92, only invokeCallback,
                    // registerListener and the getters at 62, 63, 72, 73, 76, 77, 81 and 82
                    // receive the handler. registerListener is the only one that also receives the
                    // scope.
                    SdkBridgeFunctions.invokeCallback(handler, args);
                    return null;
                case 61:
                    sdkBridgeFunctions.getClass();
                    SdkBridgeFunctions.registerListener(handler, scope, args);
                    return null;
                case 62:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdContext(handler);
                case 63:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getContext(handler);
                case 64:
                    sdkBridgeFunctions.getClass();
                    // The calls at 64 to 71 take no arguments at all, so their results do not
                    // depend on this call's handler or arguments.
                    return SdkBridgeFunctions.isAdapterInitialized();
                case 65:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getDeviceInfo();
                case 66:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getTimestamp();
                case 67:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getCurrentActivity();
                case 68:
                    sdkBridgeFunctions.getClass();
                    // Each create call is made anew on every invoke with this name. AdScope keeps
                    // no copy of the returned object, so repeated calls ask the helper again.
                    return SdkBridgeFunctions.createEventTracker();
                case 69:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.createStorage();
                case 70:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.createSessionManager();
                case 71:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.createBuilder();
                case 72:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdInfo(handler);
                case 73:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdPlacement(handler);
                case 74:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getSdkVersion();
                case 75:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getLocalConfig();
                case 76:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdJson(handler);
                case 77:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdUnitName(handler);
                case 78:
                    sdkBridgeFunctions.getClass();
                    SdkBridgeFunctions.reportError(args);
                    return null;
                case 79:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.isTestMode();
                case 80:
                    sdkBridgeFunctions.getClass();
                    // getAdTypeName works from args. getAdType at index 81 and getAdSource at 82
                    // take only the handler, so they depend on the message handler for this call
                    // instead.
                    return SdkBridgeFunctions.getAdTypeName(args);
                case 81:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdType(handler);
                case 82:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getAdSource(handler);
                case 83:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.currentTimeMillis();
                case 84:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getScale();
                case 85:
                    sdkBridgeFunctions.getClass();
                    // Any value dispatchEvent produces is dropped and null is returned, the same
                    // as for reportError at index 78.
                    SdkBridgeFunctions.dispatchEvent(args);
                    return null;
                case 86:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getGlobalConfig();
                case 87:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getConfigToken();
                case 88:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getSettings();
                case 89:
                    sdkBridgeFunctions.getClass();
                    // getSettingValue is the only call in 86 to 92 that receives args.
                    // getGlobalConfig, getConfigToken, getSettings, getSessionId, getExtraParams
                    // and isCacheValid take nothing.
                    return SdkBridgeFunctions.getSettingValue(args);
                case 90:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getSessionId();
                case 91:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.getExtraParams();
                case 92:
                    sdkBridgeFunctions.getClass();
                    return SdkBridgeFunctions.isCacheValid();
                case 93:
                    reflectionUtil.getClass();
                    // newInstance is the only ReflectionUtil operation given the handler. getChar,
                    // newArrayClass and isFound at 94 to 96 work from args alone.
                    return ReflectionUtil.newInstance(handler, args);
                case 94:
                    reflectionUtil.getClass();
                    return ReflectionUtil.getChar(args);
                case 95:
                    reflectionUtil.getClass();
                    return ReflectionUtil.newArrayClass(args);
                case 96:
                    reflectionUtil.getClass();
                    return ReflectionUtil.isFound(args);
                case 97:
                    mediaApi.getClass();
                    // Every MediaApi call gets handler, scope and args. loadMedia is the only one
                    // whose result is returned; play, pause, stop, seek, release and volume at 98
                    // to 103 discard any result and return null.
                    return MediaApi.loadMedia(handler, scope, args);
                case 98:
                    mediaApi.getClass();
                    MediaApi.playMedia(handler, scope, args);
                    return null;
                case 99:
                    mediaApi.getClass();
                    MediaApi.pauseMedia(handler, scope, args);
                    return null;
                case 100:
                    mediaApi.getClass();
                    MediaApi.stopMedia(handler, scope, args);
                    return null;
                case 101:
                    mediaApi.getClass();
                    MediaApi.seekMedia(handler, scope, args);
                    return null;
                case 102:
                    mediaApi.getClass();
                    MediaApi.releaseMedia(handler, scope, args);
                    return null;
                case 103:
                    mediaApi.getClass();
                    MediaApi.setMediaVolume(handler, scope, args);
                    return null;
                case 104:
                    receiverMediaUtils.getClass();
                    // The ReceiverMediaUtils operations use args only, except elapsedRealtime at
                    // index 110, which takes none. registerReceiver and unregisterReceiver return
                    // null whatever they do.
                    return ReceiverMediaUtils.getRegistry(args);
                case 105:
                    receiverMediaUtils.getClass();
                    ReceiverMediaUtils.registerReceiver(args);
                    return null;
                case 106:
                    receiverMediaUtils.getClass();
                    ReceiverMediaUtils.unregisterReceiver(args);
                    return null;
                case 107:
                    receiverMediaUtils.getClass();
                    return ReceiverMediaUtils.getPairFirst(args);
                case 108:
                    receiverMediaUtils.getClass();
                    return ReceiverMediaUtils.getPairSecond(args);
                case 109:
                    receiverMediaUtils.getClass();
                    return ReceiverMediaUtils.getVideoMediaPlayer(args);
                case 110:
                    receiverMediaUtils.getClass();
                    return ReceiverMediaUtils.elapsedRealtime();
                case 111:
                    listOperations.getClass();
                    // All three list operations receive the handler along with the arguments.
                    // mapEach and filterEach return their results, while any value from runMap at
                    // index 112 is dropped.
                    return ListOperations.mapEach(handler, args);
                case 112:
                    listOperations.getClass();
                    ListOperations.runMap(handler, args);
                    return null;
                case 113:
                    listOperations.getClass();
                    return ListOperations.filterEach(handler, args);
                default:
                    // No handler is registered under this name
                    new TrackingRequest(handler, scope, TAG, name).report(handler.getRuleKey());
                    break;
            }
        } catch (Exception e) {
            RuleErrorReporter.report(handler.getRuleKey(), MessageBuilder.build(
                    "", "", new StringBuilder(), name), e, null);
        }
        // Shared exit for operations with no result, unmatched names and caught exceptions. A null
        // result alone does not tell the caller which of these happened. Operations that return a
        // value leave through their own return and never reach this line.
        return null;
    }
}
