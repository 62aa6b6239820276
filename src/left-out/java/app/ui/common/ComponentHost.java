/*
 * One class that plays several unrelated roles chosen by the integer kind, keeping each role's
 * data in seven untyped Object slots whose meaning changes with the constructor used. As a
 * dependency gate (kind 8), it checks each lookup against key sets built from a component
 * definition and then forwards the lookup to the runtime held in seventh. As a builder, it checks
 * required slots and assembles an auth token, an identity or a request object, throwing with the
 * names of any missing properties. For UI, kind 13 builds a scrolling menu of four rows, and
 * createView's other branch builds a paged list that can be wrapped for pull-to-refresh and is
 * bound to the adapter in holder. Apart from createView and toString, no method checks kind before
 * casting the slots, so callers must only use the methods that match the role they constructed.
 */
package app.ui.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.a41;
import com.google.android.gms.internal.ads.c41;
import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.fu0;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.ii_2;
import com.google.android.gms.internal.ads.kf_2;
import com.google.android.gms.internal.ads.mb_2;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.sc_2;
import com.google.android.gms.internal.ads.t90;
import com.google.android.gms.internal.ads.us0;
import com.google.android.gms.internal.ads.vk_2;
import com.google.android.gms.internal.ads.vz;
import com.google.android.gms.internal.ads.xm1;
import com.google.android.gms.internal.ads.y41;
import com.google.android.gms.internal.ads.yd_2;
import com.google.android.gms.internal.ads.zh1;
import com.google.android.gms.internal.ads.zm1;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.SingleMenuItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the fe.c_2 lookup interface; those lookups read the slots as key sets plus a runtime,
 * a layout that only the kind-8 constructor sets up.
 */
public final class ComponentHost implements fe.c_2 {
   // Selects which of the merged roles this instance plays.
   public int kind;
   /**
    * These slots mean something different for each kind. For kind 8, holder holds the directly
    * requestable keys and seventh the runtime; for kind 7, holder holds the ad object and second
    * the WebView.
    */
   public Object holder;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   public Object sixth;
   public Object seventh;

   /**
    * Any kind outside 4, 6, 12, 13 and 14 leaves every slot null.
    */
   public ComponentHost(int kind) {
      this.kind = kind;
      // The nested checks send 4 to the defaults at the end, send 6 to the two v.y_2 slots, and
      // send every other value through the switch.
      if (kind != 4) {
         if (kind != 6) {
            switch (kind) {
               case 12:
                  holder = new Bundle();
                  return;
               case 13:
                  holder = new com.sendbird.uikit.modules.components.i_2(1);
                  return;
               case 14:
                  // lateinit property must be initialized before use
                  if (ol.a_2.j == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("openChannelList");
                     throw null;
                  }
                  // createView's default branch later reads holder as the adapter to bind and
                  // seventh as the options object whose B flag decides whether a refresh wrapper
                  // is built.
                  holder = new jk.g0_2();
                  seventh = new com.google.android.gms.internal.ads.s1_2(8);
                  return;
               default:
                  return;
            }
         }
         sixth = new v.y_2(0);
         seventh = new v.y_2(0);
         return;
      }
      third = new zh1(12);
      a41 defaultItem = c41.B;
      y41 emptyItems = y41.E;
      // buildRequest reads fourth and fifth as the list and extras it pairs with a Uri held in
      // second, and reads seventh as its yd_2 argument.
      fourth = Collections.emptyList();
      fifth = y41.E;
      sixth = new zh1(13);
      seventh = yd_2.a;
   }

   /**
    * Kind 10 copies token fields a through g into holder through seventh, the same slots
    * buildAuthToken passes back in the same order, so a token can be rebuilt from a copy.
    */
   public ComponentHost(gf.a_2 token) {
      kind = 10;
      holder = token.a;
      second = token.b;
      third = token.c;
      fourth = token.d;
      fifth = token.e;
      sixth = token.f;
      seventh = token.g;
   }

   /**
    * The placement argument goes into sixth and the session argument into fifth, the reverse of
    * their order in the parameter list; third and fourth start as an empty ArrayList and HashMap.
    */
   public ComponentHost(ii_2 nativeAd, WebView renderView,
           String placementId, String sessionId, gy0 log) {
      kind = 7;
      third = new ArrayList();
      fourth = new HashMap();
      seventh = log;

      holder = nativeAd;
      second = renderView;
      sixth = placementId;
      fifth = sessionId;
   }

   public ComponentHost(vz nativeAdBase, Context context, String internalContainerUri) {
      this.kind = 5;
      this.holder = nativeAdBase;
      this.second = zm1.a(context);
      this.third = zm1.a(internalContainerUri);
      
      cn1 applicationContext = (cn1)this.second;
      vz base = (vz)this.holder;
      
      // The order of these assignments matters: fourth and fifth feed sixth, and third, fifth and
      // sixth feed seventh, so moving a line up would pass a null slot along.
      this.fourth = new fu0((cn1)applicationContext, base.n0, base.o0);
      this.fifth = xm1.b(new us0(base.n0, 2));
      
      this.sixth = xm1.b(new t90((cn1)applicationContext, base.d, base.B, (cn1)this.fourth, (cn1)this.fifth, base.k, 9));
      this.seventh = xm1.b(new de0(base.B, (cn1)applicationContext, (cn1)this.third, (cn1)this.sixth, (cn1)this.fifth, base.k, base.y, 2));
   }

   /**
    * Sorts every declared dependency by its c value and its a() flag. For example, an entry with c
    * of 1 and a() false goes into optional (second), so only c() and e() will serve it, while a()
    * and b() throw for it.
    */
   public ComponentHost(fe.b_2 definition, fe.h_2 scopedRuntime) {
      this.kind = 8;
      HashSet required = new HashSet();
      HashSet optional = new HashSet();
      HashSet deferred = new HashSet();
      HashSet requiredSets = new HashSet();
      HashSet optionalSets = new HashSet();
      
      for (fe.k_2 dep : (Set<fe.k_2>) definition.c) {
         boolean isDirect = (dep.c == 0);
         fe.s_2 key = dep.a;
         
         if (isDirect) {
            if (dep.a()) requiredSets.add(key); else required.add(key);
         } else if (dep.c == 2) {
            deferred.add(key);
         } else if (dep.a()) {
            optionalSets.add(key);
         } else {
            optional.add(key);
         }
      }
      
      // Declaring any events makes the bf.b_2 publisher directly requestable; a() then wraps that
      // publisher together with this event set.
      Set events = definition.g;
      if (!events.isEmpty()) {
         required.add(fe.s_2.a(bf.b_2.class));
      }
      
      // The unmodifiable views keep the declared sets fixed after construction, so a lookup can
      // never pass a check it failed before.
      this.holder = Collections.unmodifiableSet(required);
      this.second = Collections.unmodifiableSet(optional);
      this.third = Collections.unmodifiableSet(deferred);
      this.fourth = Collections.unmodifiableSet(requiredSets);
      this.fifth = Collections.unmodifiableSet(optionalSets);
      this.sixth = events;
      this.seventh = scopedRuntime;
   }

   /**
    * Behaves exactly like the single-argument token constructor; the int is never read.
    */
   public ComponentHost(gf.a_2 token, int unused) {
      this(token);
   }

   public ComponentHost(n7.e_2 liveDataSource, n7.e_2 sharedPreferencesSource, n7.e_2 userDataChangesSource, n7.e_2 pushProcessSource, k7.u_2 clock, k7.w_2 scheduler) {
      this.kind = 1;
      // seventh is built before the other slots are assigned and is handed this, so any code it
      // runs during construction would see the sources, clock and scheduler as null.
      this.seventh = c8.d_2.a(150, new b7.a0_2(this, 2));
      this.holder = liveDataSource;
      this.second = sharedPreferencesSource;
      this.third = userDataChangesSource;
      this.fourth = pushProcessSource;
      this.fifth = clock;
      this.sixth = scheduler;
   }

   /**
    * Gives the same state as new ComponentHost(12).
    */
   public ComponentHost() {
      kind = 12;
      holder = new Bundle();
   }

   @Override
   public final Object a(Class type) {
      if (!((Set) holder).contains(fe.s_2.a(type))) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency %s.", type), 10);
      }
      Object instance = ((fe.c_2) seventh).a(type);
      if (!type.equals(bf.b_2.class)) {
         return instance;
      }
      bf.b_2 publisher = (bf.b_2) instance;
      return new fe.t_2((Set) sixth, publisher);
   }

   @Override
   public final Object b(fe.s_2 dependencyKey) {
      if (!((Set) holder).contains(dependencyKey)) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency %s.", dependencyKey), 10);
      }
      return ((fe.c_2) seventh).b(dependencyKey);
   }

   @Override
   public final ef.c_2 c(Class type) {
      return e(fe.s_2.a(type));
   }

   @Override
   public final ef.b_2 d(fe.s_2 dependencyKey) {
      if (!((Set) third).contains(dependencyKey)) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency Deferred<%s>.", dependencyKey), 10);
      }
      return ((fe.c_2) seventh).d(dependencyKey);
   }

   @Override
   public final ef.c_2 e(fe.s_2 dependencyKey) {
      if (!((Set) second).contains(dependencyKey)) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency Provider<%s>.", dependencyKey), 10);
      }
      return ((fe.c_2) seventh).e(dependencyKey);
   }

   @Override
   public final ef.c_2 f(fe.s_2 dependencyKey) {
      if (!((Set) fifth).contains(dependencyKey)) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", dependencyKey), 10);
      }
      return ((fe.c_2) seventh).f(dependencyKey);
   }

   @Override
   public final Set g(fe.s_2 dependencyKey) {
      if (!((Set) fourth).contains(dependencyKey)) {
         throw new androidx.fragment.app.b0_2(String.format("Attempting to request an undeclared dependency Set<%s>.", dependencyKey), 10);
      }
      return ((fe.c_2) seventh).g(dependencyKey);
   }


   /**
    * Only second, fifth and sixth are required; holder, third, fourth and seventh may stay null.
    * For example, with second and fifth both null the message reads "Missing required properties:
    * registrationStatus expiresInSecs".
    */
   public gf.a_2 buildAuthToken() {
      String preamble = "";

      if (second == null) {
         preamble = preamble + " registrationStatus";
      }

      if (fifth == null) {
         preamble = preamble + " expiresInSecs";
      }

      if (sixth == null) {
         preamble = m1.g0_2.f(preamble, " tokenCreationEpochInSecs");
      }

      if (preamble.isEmpty()) {
         return new gf.a_2 (
               (String) holder,
               (gf.c_2) second,
               (String) third,
               (String) fourth,
               (Long) fifth,
               (Long) sixth,
               (String) seventh);
      }

      throw new IllegalStateException("Missing required properties:" + preamble);
   }

   /**
    * Requires holder and second. fourth is handed to j2_2.t before construction but is not part of
    * the built object, while third, fifth, sixth and seventh may be null.
    */
   public ne.e0_2 buildIdentity() {
      String preamble = "";

      if (this.holder == null) {
         preamble = preamble + " identifier";
      }

      if (this.second == null) {
         preamble = preamble.concat(" version");
      }

      if (preamble.isEmpty()) {
         com.google.android.gms.internal.measurement.j2_2.t(this.fourth);
         return new ne.e0_2(
                  (String) this.holder,
                  (String) this.second,
                  (String) this.third,
                  (String) this.fifth,
                  (String) this.sixth,
                  (String) this.seventh);
      }

      throw new IllegalStateException("Missing required properties:" + preamble);
   }

   public ef.b_2 getDeferred(Class type) {
      return d(fe.s_2.a(type));
   }

   /**
    * Needs the rows built by createView's kind-13 branch. Both rows start GONE there, so they stay
    * hidden until this runs, and while openChannel.D is true they stay hidden.
    */
   public void bindMenuItems(vg.m0_2 openChannel) {
      if ((SingleMenuItemView) fifth != null) {
         ((SingleMenuItemView) fifth).setVisibility(openChannel.D ? View.GONE : View.VISIBLE);
      }
      if ((SingleMenuItemView) seventh != null) {
         openChannel.b();
         ((SingleMenuItemView) seventh).setChecked(openChannel.m);
         ((SingleMenuItemView) seventh).setVisibility(openChannel.D ? View.GONE : View.VISIBLE);
      }
   }

   /**
    * Only kind 13 gets the menu; every other kind takes the list branch, which casts seventh to
    * the options type and holder to the adapter.
    */
   public ViewGroup createView(m.f_2 context, Bundle args) {
      switch (kind) {
         case 13:
         // With args present, the only effect is the getClass call on holder, which throws if
         // holder is null.
         if (args != null) {
            ((com.sendbird.uikit.modules.components.i_2) holder).getClass();
         }

         TypedValue v = new TypedValue();
         // Wraps the context with the resource id resolved from the theme attribute, so every view
         // below is built with that theme.
         context.getTheme().resolveAttribute(2130904286, v, true);
         m.f_2 sbContext = new m.f_2(context, v.resourceId);
         NestedScrollView nestedScrollView = new NestedScrollView((Context) sbContext, null);
         LinearLayout linearLayout = new LinearLayout((Context) sbContext);
         linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         linearLayout.setOrientation(LinearLayout.VERTICAL);
         nestedScrollView.addView((View) linearLayout);
         // One LayoutParams object with this pixel height is shared by all four rows, so they all
         // have the same height.
         int dimensionPixelSize = ((Context) sbContext).getResources().getDimensionPixelSize(2131101324);
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize);
         // The rows are kept in fourth to seventh so that bindMenuItems and the five f0_2
         // listeners, indexed 0 to 4, can reach them later.
         fourth = new SingleMenuItemView((Context) sbContext);
         fifth = new SingleMenuItemView((Context) sbContext);
         sixth = new SingleMenuItemView((Context) sbContext);
         seventh = new SingleMenuItemView((Context) sbContext);
         ((SingleMenuItemView) fourth).setMenuType(mk.g_2.NEXT);
         ((SingleMenuItemView) fourth).setIcon(2131165730);
         ((SingleMenuItemView) fourth).setName(((Context) sbContext).getString(2131952756));
         ((SingleMenuItemView) fourth).setNextActionDrawable(2131165703);
         ((SingleMenuItemView) fourth).setLayoutParams(layoutParams);
         ((SingleMenuItemView) fourth).setOnClickListener(new com.sendbird.uikit.modules.components.f0_2(this, 0));
         ((SingleMenuItemView) fifth).setMenuType(mk.g_2.NEXT);
         ((SingleMenuItemView) fifth).setIcon(2131165727);
         ((SingleMenuItemView) fifth).setName(((Context) sbContext).getString(2131952754));
         ((SingleMenuItemView) fifth).setNextActionDrawable(2131165703);
         ((SingleMenuItemView) fifth).setVisibility(8);
         ((SingleMenuItemView) fifth).setLayoutParams(layoutParams);
         ((SingleMenuItemView) fifth).setOnClickListener(new com.sendbird.uikit.modules.components.f0_2(this, 1));
         ((SingleMenuItemView) sixth).setMenuType(mk.g_2.NEXT);
         ((SingleMenuItemView) sixth).setIcon(2131165697);
         ((SingleMenuItemView) sixth).setName(((Context) sbContext).getString(2131952752));
         ((SingleMenuItemView) sixth).setNextActionDrawable(2131165703);
         ((SingleMenuItemView) sixth).setLayoutParams(layoutParams);
         ((SingleMenuItemView) sixth).setOnClickListener(new com.sendbird.uikit.modules.components.f0_2(this, 2));
         ((SingleMenuItemView) seventh).setMenuType(mk.g_2.SWITCH);
         ((SingleMenuItemView) seventh).setIcon(2131165718);
         ((SingleMenuItemView) seventh).setName(((Context) sbContext).getString(2131952753));
         ((SingleMenuItemView) seventh).setNextActionDrawable(2131165703);
         ((SingleMenuItemView) seventh).setVisibility(8);
         ((SingleMenuItemView) seventh).setLayoutParams(layoutParams);
         ((SingleMenuItemView) seventh).setOnClickListener(new com.sendbird.uikit.modules.components.f0_2(this, 3));
         ((SingleMenuItemView) seventh).setOnActionMenuClickListener(new com.sendbird.uikit.modules.components.f0_2(this, 4));
         // In the vertical layout, the order of these calls is the order of the rows on screen.
         linearLayout.addView((SingleMenuItemView) fourth);
         linearLayout.addView((SingleMenuItemView) fifth);
         linearLayout.addView((SingleMenuItemView) sixth);
         linearLayout.addView((SingleMenuItemView) seventh);
         second = nestedScrollView;
         return nestedScrollView;
         default:
         if (args != null) {
            // An option is only overridden when the key is present, so a missing key keeps
            // whatever B already held.
            com.google.android.gms.internal.ads.s1_2 arguments = (com.google.android.gms.internal.ads.s1_2) seventh;
            arguments.getClass();
            if (args.containsKey("KEY_USE_REFRESH_LAYOUT")) {
               arguments.B = args.getBoolean("KEY_USE_REFRESH_LAYOUT");
            }
         }
         second = new PagerRecyclerView(context, null, 2130904284);
         ((PagerRecyclerView) second).setLayoutManager(
                  new LinearLayoutManager(1));
         ((PagerRecyclerView) second).setHasFixedSize(true);
         ((PagerRecyclerView) second).setItemAnimator(new com.sendbird.uikit.fragments.e1_2());
         ((PagerRecyclerView) second).setThreshold(5);

         // When B is false, third keeps its earlier value, which is null after the kind-14
         // constructor, so the bare list is returned.
         if (((com.google.android.gms.internal.ads.s1_2) seventh).B) {
            third = new SwipeRefreshLayout(context, null);
            ((SwipeRefreshLayout) third).setColorSchemeResources(h0.b0_2.e(hk.i_2.c));
            ((SwipeRefreshLayout) third).setOnRefreshListener(new com.sendbird.uikit.modules.components.j0_2(this));
            ((SwipeRefreshLayout) third).addView((PagerRecyclerView) second);
         }
         // Bound after second exists, so bindAdapter can attach the adapter to the list at once.
         bindAdapter((jk.g0_2) holder);

         ViewGroup rootView = (SwipeRefreshLayout) third;
         if (rootView == null) {
            PagerRecyclerView recyclerView = (PagerRecyclerView) second;
            return (ViewGroup) recyclerView;
         } else {
            return rootView;
         }
      }
   }

   /**
    * Forwards to the listener in fourth when one is set; with none set, the click is dropped.
    */
   public void onItemClick(View view, int position, vg.w0_2 channel) {
      ok.m_2 listener = (ok.m_2) fourth;
      if (listener != null) {
         listener.i(view, position, channel);
      }
   }

   /**
    * Same pattern as onItemClick, but it uses the listener in fifth.
    */
   public void onItemAction(View view, int position, vg.w0_2 channel) {
      ok.n_2 listener = (ok.n_2) fifth;
      if (listener != null) {
         listener.e(view, position, channel);
      }
   }

   /**
    * Passes null as the third argument of the listener's b call.
    */
   public void onMenuClick(View view, com.sendbird.uikit.modules.components.g0_2 menuItem) {
      ok.q_2 listener = (ok.q_2) third;
      if (listener != null) {
         ((com.sendbird.uikit.fragments.h0_2)listener).b(view, menuItem, null);
      }
   }

   /**
    * The adapter's c and d hooks are filled only when empty, so hooks set by the caller are kept.
    * If createView has not run yet, second is null and the adapter is attached later at the end of
    * the list branch.
    */
   public void bindAdapter(jk.g0_2 adapter) {
      holder = adapter;

      if (adapter.c == null) {
         adapter.c = new com.sendbird.uikit.modules.components.j0_2(this);
      }
      if (adapter.d == null) {
         adapter.d = new com.sendbird.uikit.modules.components.j0_2(this);
      }

      adapter.D(new n4.b3_2(this, 4));
      if ((PagerRecyclerView) second == null) {
         return;
      }
      ((PagerRecyclerView) second).setAdapter((jk.g0_2)holder);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 11:
          StringBuilder sb = new StringBuilder().append("OpenChannelCreateParams(coverUrl=");
             xi.i_2 coverUrl = (xi.i_2) this.holder;
             Object coverUrlValue = coverUrl != null ? (String) coverUrl.a() : null;
             StringBuilder builder = sb.append(coverUrlValue).append(", coverImage=");
             xi.i_2 coverImage = (xi.i_2) this.holder;
             Object coverImageValue = coverImage != null ? (File) coverImage.b() : null;
             builder = builder.append(coverImageValue).append(", name=");
             builder = builder.append((String) this.second).append(", channelUrl=");
             builder = builder.append((String) this.third).append(", data=");
             builder = builder.append((String) this.fourth).append(", customType=");
             builder = builder.append((String) this.fifth).append(", operatorUserIds=");
             xi.i_2 operatorIds = (xi.i_2) this.sixth;
             Object operatorIdsValue = operatorIds != null ? (List) operatorIds.a() : null;
             builder = builder.append(operatorIdsValue).append(", operatorUsers=");
             xi.i_2 operators = (xi.i_2) this.sixth;
             Object operatorsValue = operators != null ? (List) operators.b() : null;
             builder = builder.append(operatorsValue).append(", isEphemeral=");
             builder = builder.append((Boolean) this.seventh).append(')');
             return builder.toString();
   }
   return super.toString();
   }


   /**
    * Keeps only items whose b text is non-empty. For example, items with b "x" and "" leave a
    * one-item list. A null input stores null in sixth, while an all-filtered input stores a
    * wrapper around an empty list.
    */
   public void setFilteredItems(List filteredList) {
      xi.h_2 filteredResult = null;
      if (filteredList != null) {
         Iterable iterable = (Iterable) filteredList;
         Collection resultList = (Collection) new ArrayList();
         Iterator iterator = iterable.iterator();
         while (iterator.hasNext()) {
            Object element = iterator.next();
            fk.o_2 item = (fk.o_2) element;
            if (item.b.length() > 0) {
               resultList.add(element);
            }
         }
         List filteredListInternal = (List) resultList;
         filteredResult = new xi.h_2(filteredListInternal);
      }
      sixth = filteredResult;
   }

   /**
    * Rejecting null here matches buildAuthToken, which reports a missing registrationStatus.
    */
   public void setRegistrationStatus(gf.c_2 status) {
      if (status == null) {
         throw new NullPointerException("Null registrationStatus");
      }
      this.second = status;
   }

   /**
    * Builds the sc_2 part only when second holds a Uri, using fourth and fifth as its list and
    * extras; otherwise that part is null. A null holder becomes the empty string.
    */
   public kf_2 buildRequest() {
      String str;
      sc_2 uriRequest = null;
      c41 extras = null;

      if ((Uri) second != null) {
         List list = (List) this.fourth;
         extras = (c41) this.fifth;
         uriRequest = new sc_2((Uri) second, list, extras);
      }

      str = (String) this.holder;
      if (str == null) {
         str = "";
      }

      return new kf_2(str, new r9_2(), uriRequest, new mb_2(), vk_2.y, (yd_2) this.seventh);
   }
}
