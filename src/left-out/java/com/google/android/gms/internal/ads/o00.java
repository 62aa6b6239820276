/*
 * Builds one object graph at construction and serves three values from it through the f50 methods.
 * Construction runs in two stages: a(host) first fills the non-final fields from the host and from
 * fields of the parent vz, then the constructor reads those fields together with vz's static
 * accessors. From them it builds named binding maps, a list of signal sources, listener sets and a
 * renderer map, which all feed the final object E. After that, c() reads from the context object,
 * d() asks E for its value and f() returns a field of the host, each reached through d, which is
 * this same instance.
 */
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

/**
 * Fields fall into two groups: final ones assigned in the constructor, and non-final ones (i, n
 * and those from w down) assigned inside a(host). Several objects below share a class and differ
 * only in their integer argument, so keep that argument with its line when code is moved.
 */
public final class o00 implements f50 {
   public final vz c;
   public final g50 a;
   public final x70 b;
   /**
    * Field initializers run before the constructor body, so d already refers to this instance when
    * the overrides or a() read through it.
    */
   public final o00 d = this;
   public final cn1 x;
   public final cn1 y;
   public cn1 i;
   public final kw0 G;
   public final qe0 F;
   public final j40 H;
   public final e90 I;
   public final z70 J;
   public final cn1 z;
   public cn1 n;
   public final cn1 A;
   public final e90 K;
   public final cn1 B;
   public final j50 L;
   public final j40 M;
   public final cn1 N;
   public final cn1 C;
   public final cn1 D;
   public final cn1 E;
   public final qe0 O;
   public final z70 P;
   public final z70 Q;
   public final j40 R;
   public final cn1 S;
   public final qe0 T;
   public final z70 U;
   public final a80 V;
   public final a80 W;
   public final z70 X;
   public final cn1 Y;
   public final cn1 Z;
   public final cn1 a0;
   public final cn1 b0;
   public final y70 c0;
   public final z70 d0;
   public final z70 e0;
   public final cn1 f0;
   public final cn1 g0;
   public final z70 h0;
   public final a80 i0;
   public final z70 j0;
   public final cn1 k0;
   public final a80 l0;
   public final a80 m0;
   /**
    * Each of these non-final fields is assigned only in a(host). Most, including w, q, r, t, e, f,
    * g, h and u, are read by the constructor right after that call; l, o and p are read only
    * inside a() itself.
    */
   public ej0 w;
   public m50 e;
   public qe0 t;
   public lg0 k;
   public cn1 m;
   public e90 f;
   public e90 l;
   public cn1 q;
   public cn1 h;
   public cn1 s;
   public cn1 u;
   public cn1 o;
   public cn1 p;
   public cn1 g;
   public cn1 r;
   public wi0 v;
   public tg0 j;

   /**
    * storeFactory is used only once, for c0 near the end; the three provider arguments reach the
    * graph only through amProvider in adLoader, zm1.b(huProvider) and zm1.b(stProvider).
    */
   public o00(vz component, androidx.datastore.preferences.protobuf.i_2 storeFactory, x70 context, g50 host, am0 amProvider, hu0 huProvider, st0 stProvider) {
      this.c = component;
      this.a = host;
      this.b = context;
      // This call must come first: the lines below capture this.w, this.q, this.r, this.t, this.h,
      // this.n, this.i, this.s and others, which stay null until a(host) assigns them.
      this.a(host);
      ej0 sessionController = this.w;
      // lwDefault comes from the static lw0.A and is passed to signal39, signal42 and
      // networkRenderer.
      ng0 lwDefault = lw0.A;
      cn1 sessionFlow = xm1.b(new qe0(sessionController, 16, 0));
      // The two sizes match the calls that follow, two t calls (r and sessionFlow) and two i calls
      // (q and t); other dn1.a builders in this file keep the same match, so change a size
      // together with its calls.
      fb0 builder = dn1.a(2, 2);
      builder.i(this.q);
      builder.t(this.r);
      builder.i(this.t);
      builder.t(sessionFlow);
      dn1 flowsList = builder.w();
      vw0 flowsWrapper = new vw0(flowsList);
      cn1 appFlow = vz.z(component);
      // mappedFlow joins vz.z(component) with the wrapped set above. It feeds mappedAdapterFlow,
      // requestComposer, both sm0 sources, rtbRenderer, loadingFlow, handler67, handler70 and E.
      cn1 mappedFlow = xm1.b(new dq0(appFlow, flowsWrapper, 20));
      y00 measurementSrc = vz.k(component);
      gz npaSetter = new gz(measurementSrc, 15, null);
      cn1 inspectorDataFlow = vz.a0(component);
      gz inspectorDataSetter = new gz(inspectorDataFlow, 12, null);
      // This map holds two entries under fixed string keys; it and the nine-entry map below are
      // combined into jsBindings, which reaches E.
      i80 bindingsBuilder = an1.a(2);
      bindingsBuilder.V("setAppMeasurementNPA", npaSetter);
      bindingsBuilder.V("setInspectorServerData", inspectorDataSetter);
      an1 bindingsA = bindingsBuilder.q0();
      cz cookieSrc = vz.U(component);
      // x is kept as a field and reused below as primaryAdapter, which feeds adapterMapper,
      // several signal sources, the first-party, third-party and RTB renderers, and the network
      // adapter source.
      this.x = xm1.b(new h50(host, cookieSrc, 1));
      gz cookieSetter = new gz(this.x, 16, null);
      cn1 renderInBrowserFlow = vz.x(component);
      gz renderInBrowserSetter = new gz(renderInBrowserFlow, 14, null);
      bz optOutSrc1 = vz.e(component);
      cn1 contentUrlOptOutFlow = xm1.b(new gz(optOutSrc1, 8, null));
      bz optOutSrc2 = vz.e(component);
      gz verticalOptOutSetter = new gz(optOutSrc2, 9, null);
      cz consentSrc = vz.U(component);
      gz consentSetter = new gz(consentSrc, 13, null);
      cn1 inspectorGestureFlow = vz.a0(component);
      gz inspectorGestureSetter = new gz(inspectorGestureFlow, 10, null);
      cn1 testModeFlow = vz.a0(component);
      gz testModeSetter = new gz(testModeFlow, 17, null);
      // Unlike the other entries, this value is not a gz object but is built by en1.a from the
      // static di1.y.
      cn1 privacyFlow = en1.a(di1.y);
      cz topicsSrc = vz.U(component);
      vj0 topicsMapper = new vj0(topicsSrc);
      cn1 primaryAdapter = this.x;
      gz topicsSetter = new gz(topicsMapper, 11, null);
      // Nine entries are added under the keys below, matching the size passed to an1.a; keys are
      // plain strings, so a repeated key would meet another entry of the same name in this
      // builder.
      i80 settersBuilder = an1.a(9);
      settersBuilder.V("setCookie", cookieSetter);
      settersBuilder.V("setRenderInBrowser", renderInBrowserSetter);
      settersBuilder.V("contentUrlOptedOutSetting", contentUrlOptOutFlow);
      settersBuilder.V("contentVerticalOptedOutSetting", verticalOptOutSetter);
      settersBuilder.V("setAppMeasurementConsentConfig", consentSetter);
      settersBuilder.V("setInspectorGesture", inspectorGestureSetter);
      settersBuilder.V("setTestMode", testModeSetter);
      settersBuilder.V("setPrivacyPreservingApiConsent", privacyFlow);
      settersBuilder.V("invokeGetTopicsApiWithRecordObservation", topicsSetter);
      an1 bindingsB = settersBuilder.q0();
      c10 jsBindings = new c10(bindingsA, bindingsB);
      cn1 sink = vz.K(component);
      cn1 createInput = vz.p(component);
      cn1 edgeToMapperInput = vz.t(component);
      wl0 requestSource = new wl0(sink, createInput, edgeToMapperInput);
      cn1 configFlowLocal = this.h;
      // y depends on h, which a(host) assigned; later it is read as secondaryAdapter for
      // recursiveRenderer, loadingFlow and E.
      this.y = xm1.b(new h50(host, configFlowLocal, 0));
      cn1 adapterBridge = vz.T(component);
      cn1 bundleFlowEdge = vz.I(component);
      // adLoader is shared by C, recursiveRenderer, renderingFlow and loadingFlow.
      cn1 adLoader = xm1.b(
         new y20(amProvider, adapterBridge, requestSource, this.y, bundleFlowEdge, 1)
      );
      cz delaySrc = vz.U(component);
      lz delayLazy = vz.H(component);
      // delayFlow is read twice: by usDelay in the first listener set and by signal28.
      cn1 delayFlow = xm1.b(new dq0((cn1)delaySrc, (cn1)delayLazy, 19));
      us0 usDelay = new us0(delayFlow);
      // zmDefer wraps huProvider and is passed both to scheduledFlow and to signal33.
      zm1 zmDefer = zm1.b(huProvider);
      cn1 schedulerFlowLocal = this.n;
      cn1 scheduledFlow = xm1.b(new hb0(schedulerFlowLocal, zmDefer, 6));
      // scheduledFlow is wrapped several times with different integer tags (16 here, later 18, 20,
      // 17, 15 and 19), and each call yields a separate object placed in a different set or field.
      cn1 scheduledListener = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 16, null);
      cn1 rendererFlowLocal = this.i;
      cn1 rendererInput = vz.u(component);
      // rendererBound joins field i with vz.u(component); it is wrapped with tags 23, 22 and 24
      // for the two listener sets and field b0.
      cn1 rendererBound = xm1.b(new hb0(rendererFlowLocal, rendererInput, 7));
      cn1 rendererListener = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(rendererBound, 23, null);
      cn1 pagesFlowLocal = this.s;
      qe0 pagesListener = new qe0(pagesFlowLocal, 0);
      z70 contextListener = new z70(context, 3);
      cn1 gestureFlow = vz.a0(component);
      m50 adRequestBridgeLocal = this.e;
      // z combines vz.a0(component) with e and h from a(host); it backs apiListener here and
      // apiListenerB later through apiRouteLocal.
      this.z = xm1.b(new binding.IndexedProvider(gestureFlow, adRequestBridgeLocal, configFlowLocal, 19));
      qe0 apiListener = new qe0(this.z, 9, 0);
      kg0 adapterMapper = new kg0(primaryAdapter);
      cn1 adapterFlow = xm1.b(new hb0(primaryAdapter, adapterMapper, 15));
      cn1 mappedAdapterFlow = xm1.b(new hb0(mappedFlow, primaryAdapter, 14));
      // From here to signal42 each signal is built separately. Most pair a source with
      // vz.z(component), but signal8 and signal10 use a vz accessor directly as source, signals
      // 11, 13 and 19 take only vz.z(component), and signal25 pairs its source with a second
      // vz.U(component).
      cn1 input1 = vz.n(component);
      cz appContext1 = vz.U(component);
      cn1 input1b = vz.R(component);
      po0 source1 = new po0(input1, adRequestBridgeLocal, appContext1, input1b);
      cn1 executor1 = vz.z(component);
      hb0 signal1 = new hb0(source1, executor1, 24);
      // The single t call matches size (1, 0); signalsList is read by source2 and again by
      // signal30.
      fb0 signalBridgeBuilder = dn1.a(1, 0);
      signalBridgeBuilder.t(this.f);
      dn1 signalsList = signalBridgeBuilder.w();
      cz appContext2 = vz.U(component);
      er0 source2 = new er0(appContext2, signalsList);
      cn1 executor2 = vz.z(component);
      dq0 signal2 = new dq0(source2, executor2, 10);
      cn1 input3 = vz.J(component);
      cn1 input3b = vz.h(component);
      cn1 input3c = vz.i(component);
      vo0 source3 = new vo0(input3, input3b, input3c);
      cn1 executor3 = vz.z(component);
      hb0 signal3 = new hb0(source3, executor3, 25);
      iq0 source4 = new iq0(primaryAdapter);
      cn1 executor4 = vz.z(component);
      dq0 signal4 = new dq0(source4, executor4, 4);
      cz appContext5 = vz.U(component);
      fq0 source5 = new fq0(appContext5);
      cn1 executor5 = vz.z(component);
      dq0 signal5 = new dq0(source5, executor5, 3);
      cz appContext6 = vz.U(component);
      np0 source6 = new np0(appContext6);
      cn1 executor6 = vz.z(component);
      hb0 signal6 = new hb0(source6, executor6, 29);
      cz appContext7 = vz.U(component);
      kz input7 = vz.D(component);
      hz input7b = vz.Y(component);
      vr0 source7 = new vr0(appContext7, input7, input7b);
      cn1 executor7 = vz.z(component);
      dq0 signal7 = new dq0(source7, executor7, 13);
      cn1 input8 = vz.n(component);
      cn1 executor8 = vz.z(component);
      dq0 signal8 = new dq0(input8, executor8, 15);
      cz appContext9 = vz.U(component);
      ls0 source9 = new ls0(appContext9);
      cn1 executor9 = vz.z(component);
      dq0 signal9 = new dq0(source9, executor9, 16);
      cn1 input10 = vz.l(component);
      cn1 executor10 = vz.z(component);
      dq0 signal10 = new dq0(input10, executor10, 0);
      cn1 executor11 = vz.z(component);
      qe0 signal11 = new qe0(executor11, 26, null);
      cn1 input12 = vz.A(component);
      cz appContext12 = vz.U(component);
      sr0 source12 = new sr0(input12, appContext12);
      cn1 executor12 = vz.z(component);
      dq0 signal12 = new dq0(source12, executor12, 12);
      cn1 executor13 = vz.z(component);
      qe0 signal13 = new qe0(executor13, 25, null);
      cn1 input14 = vz.x(component);
      zq0 source14 = new zq0(input14);
      cn1 executor14 = vz.z(component);
      dq0 signal14 = new dq0(source14, executor14, 9);
      cn1 input15 = vz.R(component);
      cp0 source15 = new cp0(input15);
      cn1 executor15 = vz.z(component);
      hb0 signal15 = new hb0(source15, executor15, 27);
      cz appContext16 = vz.U(component);
      yr0 source16 = new yr0(appContext16);
      cn1 executor16 = vz.z(component);
      dq0 signal16 = new dq0(source16, executor16, 14);
      zm1 stInstance = zm1.b(stProvider);
      vp0 source17 = new vp0(stInstance);
      cn1 executor17 = vz.z(component);
      dq0 signal17 = new dq0(source17, executor17, 1);
      cn1 input18 = vz.q(component);
      m50 requestBridge = this.e;
      e90 signalProviderLocal = this.f;
      cq0 source18 = new cq0(input18, requestBridge, signalProviderLocal);
      cn1 executor18 = vz.z(component);
      // z and y are copied to locals here and read much later, by apiListenerB, recursiveRenderer,
      // loadingFlow and E.
      cn1 apiRouteLocal = this.z;
      cn1 secondaryAdapter = this.y;
      dq0 signal18 = new dq0(source18, executor18, 2);
      cn1 executor19 = vz.z(component);
      qe0 signal19 = new qe0(executor19, 24, null);
      cn1 input20 = vz.a0(component);
      wq0 source20 = new wq0(input20);
      cn1 executor20 = vz.z(component);
      dq0 signal20 = new dq0(source20, executor20, 8);
      oq0 source21 = new oq0(requestBridge);
      cn1 executor21 = vz.z(component);
      dq0 signal21 = new dq0(source21, executor21, 6);
      cn1 input22 = vz.s(component);
      ko0 source22 = new ko0(requestBridge, input22);
      cn1 executor22 = vz.z(component);
      hb0 signal22 = new hb0(source22, executor22, 23);
      cz appContext23 = vz.U(component);
      kz input23 = vz.D(component);
      jr0 source23 = new jr0(appContext23, requestBridge, input23);
      cn1 executor23 = vz.z(component);
      dq0 signal23 = new dq0(source23, executor23, 11);
      kz input24 = vz.D(component);
      kp0 source24 = new kp0(input24);
      cn1 executor24 = vz.z(component);
      hb0 signal24 = new hb0(source24, executor24, 28);
      cz appContext25 = vz.U(component);
      mq0 source25 = new mq0(appContext25);
      cz appContext25b = vz.U(component);
      // The second argument is a vz.U(component) value, not vz.z(component) as in the neighbouring
      // signals.
      dq0 signal25 = new dq0((cn1)source25, (cn1)appContext25b, 5);
      cz appContext26 = vz.U(component);
      cn1 input26 = vz.Z(component);
      tq0 source26 = new tq0(appContext26, input26);
      cn1 executor26 = vz.z(component);
      dq0 signal26 = new dq0(source26, executor26, 7);
      cz appContext27 = vz.U(component);
      yo0 source27 = new yo0(appContext27);
      cn1 executor27 = vz.z(component);
      hb0 signal27 = new hb0(source27, executor27, 26);
      cn1 input28 = vz.T(component);
      lz input28b = vz.H(component);
      // bridgedFlow combines vz.T, vz.H and the request bridge e, then is paired with another
      // vz.T(component) to give sharedFlow.
      cn1 bridgedFlow = xm1.b(
         new binding.IndexedProvider(input28, (cn1)input28b, (cn1)requestBridge, 7)
      );
      // sharedFlow is read by signal28, sharedListenerA and sharedListenerB, and by fields H, M, R
      // and Y.
      cn1 sharedFlow = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapPair(
         vz.T(component), bridgedFlow, 12
      );
      k50 sharedFlowSource = new k50(sharedFlow);
      cz appContext28 = vz.U(component);
      cn1 input28c = vz.C(component);
      cn1 rendererFlowLocal2 = this.i;
      cn1 input28d = vz.g(component);
      cn1 input28e = vz.E(component);
      // nd0 is built three times in this constructor with different argument lists and tags 3, 4
      // and 0.
      nd0 signal28 = new nd0(appContext28, sharedFlowSource, input28c, sharedFlow, delayFlow, requestBridge, rendererFlowLocal2, input28d, input28e, 3);
      cn1 input29 = vz.T(component);
      hb0 signal29 = new hb0(input29, requestBridge, 18);
      qe0 signal30 = new qe0((cn1)signalsList, 22, (Object)null);
      i50 hostSource = new i50(host);
      qe0 signal31 = new qe0((cn1)hostSource, 27, (Object)null);
      cz appContext32 = vz.U(component);
      h20 signal32 = new h20(adapterMapper, adapterFlow, appContext32, rendererFlowLocal2, 18);
      qe0 signal33 = new qe0((cn1)zmDefer, 28, (Object)null);
      kz input34 = vz.D(component);
      lz input34b = vz.H(component);
      binding.IndexedProvider signal34 = new binding.IndexedProvider((cn1)requestBridge, (cn1)input34, (ym1)input34b, 27);
      cn1 input35 = vz.X(component);
      cz appContext35 = vz.U(component);
      cn1 source35 = xm1.b(new hb0(input35, appContext35, 13, 0));
      cn1 executor35 = vz.z(component);
      // This is the only hb0 built here with two arguments and no integer tag.
      hb0 signal35 = new hb0(source35, executor35);
      cn1 input37 = vz.J(component);
      // wrappedInput37 is used twice: by signal37 and by rtbLogger further down.
      cn1 wrappedInput37 = xm1.b(new qe0(input37, 19, (Object)null));
      cn1 executor37 = vz.z(component);
      cn1 input37b = vz.G(component);
      cn1 input37c = vz.J(component);
      cn1 input37d = vz.L(component);
      jc0 signal37 = new jc0(executor37, signalProviderLocal, input37b, primaryAdapter, requestBridge, wrappedInput37, input37c, input37d);
      cn1 clockLocal = this.m;
      cn1 configFlowLocal2 = this.h;
      dq0 signal38 = new dq0(clockLocal, configFlowLocal2, 17);
      cn1 executor39 = vz.z(component);
      zm1 input39 = vz.j(component);
      c20 signal39 = new c20(lwDefault, executor39, signalProviderLocal, primaryAdapter, requestBridge, input39, 11);
      cz appContext40 = vz.U(component);
      cn1 input40 = vz.R(component);
      cn1 executor40 = vz.z(component);
      binding.IndexedProvider signal40 = new binding.IndexedProvider(appContext40, input40, executor40, 28, 0);
      cz appContext41 = vz.U(component);
      qe0 signal41 = new qe0((cn1)appContext41, 21, (Object)null);
      bz input42 = vz.e(component);
      cz appContext42 = vz.U(component);
      cn1 executor42 = vz.z(component);
      kz input42b = vz.D(component);
      t90 signal42 = new t90(input42, appContext42, lwDefault, executor42, topicsMapper, requestBridge, input42b, 8);
      // Set of 40 single signal sources plus 2 collection sources.
      fb0 signalsBuilder = dn1.a(40, 2);
      // Signals go in numeric order; the slot between 35 and 37 is taken by vz.m(component).
      // signal19 and signal25 go through i while the other forty use t, which matches the sizes
      // (40, 2).
      signalsBuilder.t(signal1);
      signalsBuilder.t(signal2);
      signalsBuilder.t(signal3);
      signalsBuilder.t(signal4);
      signalsBuilder.t(signal5);
      signalsBuilder.t(signal6);
      signalsBuilder.t(signal7);
      signalsBuilder.t(signal8);
      signalsBuilder.t(signal9);
      signalsBuilder.t(signal10);
      signalsBuilder.t(signal11);
      signalsBuilder.t(signal12);
      signalsBuilder.t(signal13);
      signalsBuilder.t(signal14);
      signalsBuilder.t(signal15);
      signalsBuilder.t(signal16);
      signalsBuilder.t(signal17);
      signalsBuilder.t(signal18);
      signalsBuilder.i(signal19);
      signalsBuilder.t(signal20);
      signalsBuilder.t(signal21);
      signalsBuilder.t(signal22);
      signalsBuilder.t(signal23);
      signalsBuilder.t(signal24);
      signalsBuilder.i(signal25);
      signalsBuilder.t(signal26);
      signalsBuilder.t(signal27);
      signalsBuilder.t(signal28);
      signalsBuilder.t(signal29);
      signalsBuilder.t(signal30);
      signalsBuilder.t(signal31);
      signalsBuilder.t(signal32);
      signalsBuilder.t(signal33);
      signalsBuilder.t(signal34);
      signalsBuilder.t(signal35);
      signalsBuilder.t(vz.m(component));
      signalsBuilder.t(signal37);
      signalsBuilder.t(signal38);
      signalsBuilder.t(signal39);
      signalsBuilder.t(signal40);
      signalsBuilder.t(signal41);
      signalsBuilder.t(signal42);
      // factoryBindings holds all the signals above and is consumed only by signalCollector, which
      // requestComposer then reads.
      dn1 factoryBindings = signalsBuilder.w();
      cz appContext43 = vz.U(component);
      cn1 signalsFlowLocal = this.g;
      cn1 input43 = vz.t(component);
      cs0 signalCollector = new cs0(appContext43, factoryBindings, signalsFlowLocal, input43);
      cn1 input44 = vz.T(component);
      cn1 input44b = vz.g(component);
      m50 requestBridge2 = this.e;
      cn1 configFlowLocal3 = this.h;
      // paramsFlow is read by paramsListener and again, with a different tag, by field Z.
      cn1 paramsFlow = xm1.b(new h20(input44, input44b, requestBridge2, configFlowLocal3, 3));
      cn1 paramsListener = xm1.b(new j40(paramsFlow, 8, null));
      fb0 paramsBuilder = dn1.a(0, 1);
      paramsBuilder.i(paramsListener);
      cn1 paramsListeners = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapSet(paramsBuilder.w(), 12);
      kz input45 = vz.D(component);
      lg0 cacheManagerLocal = this.k;
      bz input45b = vz.e(component);
      cn1 clockLocal2 = this.m;
      m50 requestBridge3 = this.e;
      // requestComposer joins the mapped flow, adapter objects, cache manager k, clock m,
      // signalCollector, bridge e and paramsListeners; both sessionSource and E read it.
      d50 requestComposer = new d50(
         mappedFlow, input45, adapterMapper, cacheManagerLocal, adapterFlow, mappedAdapterFlow, input45b, clockLocal2, signalCollector, requestBridge3, paramsListeners
      );
      cz appContext46 = vz.U(component);
      cn1 labelsFlowLocal = this.u;
      wi0 sessionStoreLocal = this.v;
      bz input46 = vz.e(component);
      cj0 sessionSource = new cj0(appContext46, requestComposer, labelsFlowLocal, sessionStoreLocal, input46);
      bz input46b = vz.e(component);
      cn1 sessionBound = xm1.b(new hb0(sessionSource, input46b, 16));
      cn1 sessionListener = xm1.b(new qe0(sessionBound, 14, 0));
      // Five t calls (usDelay, scheduledListener, rendererListener, apiListener, sessionListener)
      // and two i calls (pagesListener, contextListener) match the sizes (5, 2); the set becomes A
      // together with the context.
      fb0 listenersBuilder = dn1.a(5, 2);
      listenersBuilder.t(usDelay);
      listenersBuilder.t(scheduledListener);
      listenersBuilder.t(rendererListener);
      listenersBuilder.i(pagesListener);
      listenersBuilder.i(contextListener);
      listenersBuilder.t(apiListener);
      listenersBuilder.t(sessionListener);
      dn1 bundleBindings = listenersBuilder.w();
      this.A = xm1.b(new y70(context, bundleBindings));
      l50 hostDefaults = new l50(host);
      // B is built from the static t1_2.H0 and is passed into C on the next statement.
      this.B = xm1.b(t1_2.H0);
      kz input47 = vz.D(component);
      cn1 input47b = vz.C(component);
      cn1 input47c = vz.T(component);
      cn1 input47d = vz.X(component);
      this.C = xm1.b(
         new nd0(adLoader, input47, sharedFlowSource, input47b, primaryAdapter, hostDefaults, this.B, input47c, input47d, 4)
      );
      // selfInstance wraps this object before the constructor has assigned C's later fields, such
      // as E and F; it is handed to firstPartyRenderer, both third-party adapters and rtbAdapter.
      zm1 selfInstance = zm1.a(this);
      cz appContext48 = vz.U(component);
      cn1 executor48 = vz.z(component);
      vz.W(component);
      cn1 signalsFlowLocal2 = this.g;
      // D reads field g from a(host) and feeds firstPartyLoader.
      this.D = xm1.b(new binding.IndexedProvider(appContext48, executor48, signalsFlowLocal2, 1));
      m20 input49 = vz.y(component);
      j40 wrappedInput49 = new j40(input49, 29, null);
      kw0 lwFinal = di1.w;
      cn1 input50 = vz.X(component);
      kz input50b = vz.D(component);
      s00 input50c = vz.Q(component);
      cn1 schedulerLocal = this.n;
      cn1 input50d = vz.P(component);
      cn1 input50e = vz.f(component);
      cn1 firstPartyLoader = xm1.b(
         new nd0(lwFinal, primaryAdapter, input50, this.D, input50b, input50c, schedulerLocal, wrappedInput49, input50d, input50e, 0)
      );
      kz input51 = vz.D(component);
      m50 requestBridge4 = this.e;
      cn1 input51b = vz.o(component);
      cn1 input51c = vz.P(component);
      cn1 rendererFlowLocal3 = this.i;
      jc0 firstPartyRenderer = new jc0(primaryAdapter, input51, requestBridge4, input51b, selfInstance, firstPartyLoader, input51c, rendererFlowLocal3, 5);
      n50 hostRenderer = new n50(host);
      c80 contextRenderer = new c80(context);
      zm1 input52 = vz.j(component);
      // recursiveRenderer combines host, context, hostDefaults, adLoader and secondaryAdapter.
      t90 recursiveRenderer = new t90(input52, hostRenderer, contextRenderer, hostDefaults, adLoader, secondaryAdapter, 7);
      cn1 input53 = vz.o(component);
      binding.IndexedProvider thirdPartyAdapterA = new binding.IndexedProvider(primaryAdapter, input53, (cn1)selfInstance, 26);
      cn1 input53b = vz.c0(component);
      cn1 input53c = vz.w(component);
      sm0 thirdPartyA = new sm0(mappedFlow, input53b, input53c, thirdPartyAdapterA);
      cn1 input54 = vz.o(component);
      binding.IndexedProvider thirdPartyAdapterB = new binding.IndexedProvider(primaryAdapter, input54, (cn1)selfInstance, 25);
      cn1 input54b = vz.c0(component);
      cn1 input54c = vz.v(component);
      sm0 thirdPartyB = new sm0(mappedFlow, input54b, input54c, thirdPartyAdapterB);
      // thirdPartyRenderer pairs sm0 sources A and B, which differ in their vz accessor (v or w)
      // and adapter tag (25 or 26).
      binding.IndexedProvider thirdPartyRenderer = new binding.IndexedProvider((cn1)thirdPartyA, (cn1)thirdPartyB, (cn1)requestBridge4, 16);
      em0 rtbAdapter = new em0(primaryAdapter, selfInstance);
      cn1 input55 = vz.J(component);
      nm0 rtbLogger = new nm0(wrappedInput37, input55);
      cn1 input55b = vz.c0(component);
      h20 rtbRenderer = new h20(mappedFlow, input55b, rtbAdapter, rtbLogger, 12);
      // The four renderers go under fixed name keys, matching size 4; rendererSelector is built
      // from the map and shared by renderingFlow and loadingFlow.
      i80 rendererBuilderR = an1.a(4);
      rendererBuilderR.V("FirstPartyRenderer", firstPartyRenderer);
      rendererBuilderR.V("RecursiveRenderer", recursiveRenderer);
      rendererBuilderR.V("ThirdPartyRenderer", thirdPartyRenderer);
      rendererBuilderR.V("RtbRendererRewarded", rtbRenderer);
      an1 rendererMap = rendererBuilderR.q0();
      cn1 rendererSelector = xm1.b(new gz(rendererMap, 27, null));
      cn1 executor56 = vz.z(component);
      kl0 renderingFlow = new kl0(executor56, rendererSelector, adLoader, this.C);
      cz appContext57 = vz.U(component);
      cn1 input57 = vz.I(component);
      cn1 executor57 = vz.z(component);
      cn1 signalsFlowLocal3 = this.g;
      cn1 rendererFlowLocal4 = this.i;
      // loadingFlow gathers adLoader, A, C, rendererSelector, renderingFlow and fields g and i,
      // and is one of E's inputs.
      zl0 loadingFlow = new zl0(appContext57, mappedFlow, adLoader, this.A, this.C, input57, rendererSelector, executor57, secondaryAdapter, signalsFlowLocal3, renderingFlow, rendererFlowLocal4);
      j40 sharedListenerA = new j40(sharedFlow, 6, 0);
      cn1 scheduledListenerB = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 18, null);
      fb0 adListenersBuilder = dn1.a(2, 0);
      adListenersBuilder.t(sharedListenerA);
      adListenersBuilder.t(scheduledListenerB);
      cn1 adListeners = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapSet(adListenersBuilder.w(), 11);
      // zmNull wraps a null value and is passed as E's seventh argument.
      zm1 zmNull = zm1.b(null);
      cz appContext58 = vz.U(component);
      bh0 source58 = new bh0(appContext58);
      mz input59 = vz.b0(component);
      ri0 wrappedInput59 = new ri0(input59);
      cz appContext60 = vz.U(component);
      jz input60 = vz.B(component);
      cn1 input60b = vz.S(component);
      cn1 input60c = vz.V(component);
      c20 source60 = new c20(appContext60, input60, wrappedInput59, input60b, input60c);
      cn1 input61 = vz.V(component);
      cz appContext61 = vz.U(component);
      kz input61b = vz.D(component);
      nh0 handler61 = new nh0(source58, source60, input61, appContext61, input61b);
      mg0 adapterSource = new mg0(primaryAdapter);
      jg0 networkSource = new jg0(adapterSource, source60);
      cz appContext62 = vz.U(component);
      m50 requestBridge5 = this.e;
      cn1 executor62 = vz.z(component);
      cn1 labelsFlowLocal2 = this.u;
      cn1 signalsFlowLocal4 = this.g;
      t90 networkRenderer = new t90(appContext62, requestBridge5, networkSource, lwDefault, executor62, labelsFlowLocal2, signalsFlowLocal4, 4);
      // The builder is declared as ck1 but created as i80; directMap reads its A field cast to
      // LinkedHashMap instead of calling q0(), so A must be a LinkedHashMap or the cast throws
      // ClassCastException.
      ck1 networkBuilder = new i80(1);
      networkBuilder.S("Network", networkRenderer);
      bn1 directMap = new bn1((LinkedHashMap)networkBuilder.A);
      j40 sharedListenerB = new j40(sharedFlow, 5, 0);
      cn1 scheduledListenerC = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 20, null);
      cz appContext63 = vz.U(component);
      m50 requestBridge6 = this.e;
      kz input63 = vz.D(component);
      bz input63b = vz.e(component);
      cn1 input63c = vz.h(component);
      cn1 input63d = vz.V(component);
      cn1 wrappedListener63 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapIndexed(
         xm1.b(
            new t90(appContext63, requestBridge6, input63, input63b, input63c, input63d, 2)
         ),
         26,
         0
      );
      cn1 wrappedListener64 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapIndexed(vz.r(component), 24, 0);
      cn1 rendererListenerB = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(rendererBound, 22, null);
      cn1 pagesFlowLocal2 = this.s;
      qe0 pagesListenerB = new qe0(pagesFlowLocal2, 2);
      z70 contextListenerB = new z70(context, 12);
      qe0 apiListenerB = new qe0(apiRouteLocal, 8, 0);
      cz appContext65 = vz.U(component);
      cn1 input65 = vz.A(component);
      eh0 source65 = new eh0(appContext65, input65);
      cn1 listener65 = xm1.b(new qe0(source65, 12, 0));
      // Seven t calls and two i calls (pagesListenerB, contextListenerB) match the sizes (7, 2);
      // the resulting set builds eventDispatcher, which is shared by directRenderer and handler70.
      fb0 eventListenersBuilder = dn1.a(7, 2);
      eventListenersBuilder.t(sharedListenerB);
      eventListenersBuilder.t(scheduledListenerC);
      eventListenersBuilder.t(wrappedListener63);
      eventListenersBuilder.t(wrappedListener64);
      eventListenersBuilder.t(rendererListenerB);
      eventListenersBuilder.i(pagesListenerB);
      eventListenersBuilder.i(contextListenerB);
      eventListenersBuilder.t(apiListenerB);
      eventListenersBuilder.t(listener65);
      dn1 eventListeners = eventListenersBuilder.w();
      c70 eventDispatcher = new c70(eventListeners);
      gh0 directRenderer = new gh0(directMap, eventDispatcher);
      cz appContext66 = vz.U(component);
      cn1 executor66 = vz.z(component);
      bi0 source66 = new bi0(appContext66, executor66);
      sh0 handler66 = new sh0(source66);
      vh0 handler67 = new vh0(handler66, mappedFlow);
      cz appContext68 = vz.U(component);
      cn1 executor68 = vz.z(component);
      zh0 source68 = new zh0(appContext68, executor68);
      cz appContext69 = vz.U(component);
      uz input69 = vz.N(component);
      uz input69b = vz.M(component);
      h20 source69 = new h20(appContext69, input69, input69b, wrappedInput59);
      // handler69 pairs the zh0 source with the h20 source built from vz.N, vz.M and
      // wrappedInput59, which networkSource's c20 source also uses.
      qh0 handler69 = new qh0(source68, source69);
      m50 requestBridge7 = this.e;
      kz input70 = vz.D(component);
      cn1 input70b = vz.V(component);
      cn1 signalsFlowLocal5 = this.g;
      cz appContext70 = vz.U(component);
      xh0 handler70 = new xh0(eventDispatcher, handler69, mappedFlow, requestBridge7, input70, input70b, signalsFlowLocal5, appContext70);
      tg0 connectionTracker = this.j;
      // E takes thirteen inputs gathered above, among them tracker j, jsBindings, loadingFlow,
      // requestComposer, directRenderer and the three handlers; d() reads its value.
      this.E = xm1.b(
         new v10(connectionTracker, requestBridge7, mappedFlow, jsBindings, loadingFlow, adListeners, zmNull, handler61, requestComposer, directRenderer, secondaryAdapter, handler67, handler70)
      );
      // From here on each field is built from one or two inputs: this.s as pagesFlowLocal3,
      // context, sharedFlow, scheduledFlow, rendererBound, paramsFlow or sessionBound, with
      // different integer tags.
      cn1 pagesFlowLocal3 = this.s;
      this.F = new qe0(pagesFlowLocal3, 1);
      // G and the a80 fields V, W, i0, l0 and m0 are built only from integer pairs and depend on
      // no other value here.
      this.G = new kw0(29, 0);
      this.H = new j40(sharedFlow, 2, 0);
      this.I = new e90(pagesFlowLocal3);
      this.J = new z70(context, 6);
      cn1 cachedInput = xm1.b(di1.C);
      this.K = new e90(cachedInput, 11);
      this.L = new j50(host);
      this.M = new j40(sharedFlow, 3, 0);
      this.N = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 17, null);
      this.O = new qe0(pagesFlowLocal3, 5);
      this.P = new z70(context, 5);
      this.Q = new z70(context, 11);
      this.R = new j40(sharedFlow, 1, 0);
      this.S = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 15, null);
      this.T = new qe0(pagesFlowLocal3, 4);
      this.U = new z70(context, 2);
      this.V = new a80(1, 0);
      this.W = new a80(3, 0);
      this.X = new z70(context, 14);
      this.Y = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapIndexed(sharedFlow, 4, 0);
      this.Z = xm1.b(new j40(paramsFlow, 7, null));
      this.a0 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(scheduledFlow, 19, null);
      this.b0 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(rendererBound, 24, null);
      // This is the only use of storeFactory, paired with this.s.
      this.c0 = new y70(storeFactory, pagesFlowLocal3);
      this.d0 = new z70(context, 7);
      this.e0 = new z70(context, 0);
      this.f0 = xm1.b(new qe0(sessionBound, 15, 0));
      qe0 pagesListenerC = new qe0(pagesFlowLocal3, 3);
      z70 contextListenerC = new z70(context, 13);
      // Zero t calls and two i calls match size (0, 2); the set is then wrapped with tag 10 into
      // g0.
      fb0 decorBuilder = dn1.a(0, 2);
      decorBuilder.i(pagesListenerC);
      decorBuilder.i(contextListenerC);
      dn1 decorBindings = decorBuilder.w();
      this.g0 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapSet(decorBindings, 10);
      this.h0 = new z70(context, 1);
      this.i0 = new a80(4, 0);
      this.j0 = new z70(context, 4);
      z70 contextListenerD = new z70(context, 9);
      // One i call matches size (0, 1); the set is wrapped with tag 5 into k0.
      fb0 linksBuilder = dn1.a(0, 1);
      linksBuilder.i(contextListenerD);
      dn1 linksList = linksBuilder.w();
      this.k0 = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrapSet(linksList, 5);
      this.l0 = new a80(2, 0);
      this.m0 = new a80(0, 0);
   }

   /**
    * Returns field o of the context object b passed to the constructor, reached through d, which
    * is this.
    */
   @Override
   public final au0 c() {
      return this.d.b.o;
   }

   /**
    * Asks E for its value and casts it to m40; a value of any other type would throw
    * ClassCastException here.
    */
   @Override
   public final m40 d() {
      return (m40)this.d.E.d();
   }

   /**
    * Reads field b of the host, passes it to jw0.n0, then returns that same reference whatever n0
    * returns.
    */
   @Override
   public final gv0 f() {
      gv0 result = this.d.a.b;
      jw0.n0(result);
      return result;
   }

   // Creates the providers that the constructor wires together.
   public final void a(g50 host) {
      // e wraps the host; f and l are two e90 objects over e that differ only in tag, 13 and 12.
      m50 hostLocal = new m50(host);
      this.e = hostLocal;
      this.f = new e90(hostLocal, 13);
      vz component = this.c;
      cn1 signalsInput = component.q;
      this.g = xm1.b(new us0(signalsInput, 8));
      // h is assigned and captured in one expression so that the de0 object for i below receives
      // it.
      cn1 configFlowLocal = this.h = xm1.b(new qe0((cn1)hostLocal, 13, (Object)null));
      // Unlike the constructor, which calls static accessors such as vz.U(component), this method
      // reads vz's fields directly, here h, o, P and C.
      cz appContext = component.h;
      cn1 rendererInputA = component.o;
      lz rendererInputB = component.P;
      e90 signalProviderLocal = this.f;
      cn1 rendererInputC = component.C;
      cn1 rendererFlowLocal = this.i = xm1.b(
         new de0(appContext, rendererInputA, rendererInputB, hostLocal, configFlowLocal, signalProviderLocal, rendererInputC, 1)
      );
      zm1 trackerInput = component.B;
      kz trackerInputB = component.k;
      cn1 signalsFlowLocal = this.g;
      // j needs g and i, so it must be built after both; the constructor passes it to E as
      // connectionTracker.
      this.j = new tg0(
         trackerInput, appContext, trackerInputB, hostLocal, signalProviderLocal, signalsFlowLocal, rendererFlowLocal
      );
      this.k = new lg0(appContext);
      this.l = new e90(hostLocal, 12);
      cn1 clockLocal = this.m = xm1.b(t1_2.F0);
      lg0 cacheManagerLocal = this.k;
      e90 timerFactoryLocal = this.l;
      // n needs k, l and m, all assigned just above; the constructor later reads it for
      // scheduledFlow and firstPartyLoader.
      this.n = xm1.b(new c20(appContext, cacheManagerLocal, trackerInputB, timerFactoryLocal, clockLocal, 4));
      this.o = xm1.b(di1.H);
      this.p = xm1.b(t1_2.B0);
      // Static read that triggers class initialization.
      int mapFactoryState = an1.b;
      i80 supplierBuilder = new i80(2);
      // o and p, taken from static values, are used only as the two map entries under rw0.SIGNALS
      // and rw0.RENDERER.
      supplierBuilder.S(rw0.SIGNALS, this.o);
      supplierBuilder.S(rw0.RENDERER, this.p);
      an1 supplierMap = supplierBuilder.q0();
      cn1 schedulerLocal = this.n;
      be0 bridgeSource = new be0(schedulerLocal, supplierMap);
      // q is built from n and the two-entry map, so n must already be set; the constructor puts q
      // into its first set with i.
      this.q = xm1.b(new e90(bridgeSource, 21, 0));
      // Static read that triggers class initialization.
      int setFactoryState = dn1.c;
      // Built with new instead of dn1.a; the sizes (2, 0) match the two t calls.
      fb0 titleBuilder = new fb0(2, 0);
      titleBuilder.t(di1.K);
      titleBuilder.t(t1_2.E0);
      dn1 titleSources = titleBuilder.w();
      cn1 rendererFlowLocal2 = this.i;
      this.r = com.calsazo.calsazo.feature.premium.viewmodel.ProviderWrappers.wrap(
         xm1.b(new binding.IndexedProvider(rendererFlowLocal2, titleSources, component.g, 18)), 26, null
      );
      // s is read by t on the next statement and by many constructor fields, F, I, O, T, c0 and
      // the pages listeners among them.
      cn1 pagesFlowLocal = this.s = xm1.b(new hb0(component.Q, component.B, 9));
      this.t = new qe0(pagesFlowLocal, 6);
      cn1 labelsFlowLocal = this.u = xm1.b(di1.M);
      ti0 storeSource = new ti0(component.h);
      wi0 sessionStoreLocal = this.v = new wi0(storeSource, component.f);
      aj0 sessionSource = new aj0(sessionStoreLocal, component.R);
      // w combines labels u with a session source built from v and component.R; the constructor
      // reads it first, as sessionController.
      this.w = new ej0(labelsFlowLocal, sessionSource);
   }
}
