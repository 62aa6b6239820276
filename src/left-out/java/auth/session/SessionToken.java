/*
 * Describes one request to the user session-key endpoint for a single user. The constructor fixes
 * the URL once by filling the endpoint template with the user's id, so every later url() call
 * returns the same string. requestBody() turns the services list into their values next to an
 * expiring_session flag. headers() sends App-Id, plus Access-Token when a token is set. The flag
 * methods declare that a current user is required and that no session key or auto-refresh is used.
 */
package auth.session;

import api.ApiEndpoint;

import app.navigation.DispatchLambda;

import app.net.params.JsonUtils;

import app.net.policy.SyncMode;

import com.bumptech.glide.d_2;

import fj.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kq.n_2;

import nj.c0_2;

import request.InviteRequest;

import service.ServiceType;

import user.User2;

import util.JsonBuilderUtil;

public final class SessionToken implements InviteRequest {
   public final String appId;
   public final String accessToken;
   public final List services;
   public final boolean expiringSession;
   public final User2 user;
   public final String url;

   /**
    * user must be non-null, because the URL is built from its userId in this constructor.
    */
   public SessionToken(String appId, String accessToken, List services, boolean expiringSession, User2 user) {
      this.appId = appId;
      this.accessToken = accessToken;
      this.services = services;
      this.expiringSession = expiringSession;
      this.user = user;
      String template = ApiEndpoint.USERS_USERID_SESSION_KEY.publicUrl();
      Object[] args = new Object[]{d_2.n0(this.user.userId)};
      // The template takes a single format argument, the value derived from the user's id.
      this.url = String.format(template, Arrays.copyOf(args, args.length));
   }

   @Override
   public c0_2 requestBody() {
      v_2 body = new v_2();
      Boolean expiring = true;
      JsonUtils.putLazy(body, "expiring_session", expiring, new DispatchLambda(this, 13));
      Iterable serviceItems = (Iterable) this.services;
      Collection values = new ArrayList(n_2.n0(serviceItems, 10));
      Iterator iterator = serviceItems.iterator();

      while (iterator.hasNext()) {
         // Every element of services must be a ServiceType, or this cast throws a
         // ClassCastException; an empty list leaves the values list empty.
         values.add(((ServiceType) iterator.next()).getValue());
      }

      JsonUtils.put(body, "services", (List) values);
      return JsonBuilderUtil.build(body);
   }

   @Override
   public User2 currentUser() {
      return this.user;
   }

   @Override
   public boolean isCurrentUserRequired() {
      return true;
   }

   @Override
   public String url() {
      return this.url;
   }

   @Override
   public boolean isSessionKeyRequired() {
      return false;
   }

   @Override
   public boolean isAutoRefreshSession() {
      return false;
   }

   @Override
   public Map headers() {
      // A LinkedHashMap keeps insertion order, so App-Id always comes before Access-Token.
      Map headers = new LinkedHashMap();
      headers.put("App-Id", this.appId);
      CharSequence token = this.accessToken;
      // The access token header is only sent when a token is present.
      if (token != null && token.length() != 0) {
         headers.put("Access-Token", this.accessToken);
      }

      return headers;
   }

   @Override
   public boolean isLogEnabled() {
      return true;
   }

   @Override
   public boolean isMultipart() {
      return false;
   }

   @Override
   public SyncMode syncMode() {
      return SyncMode.DEFAULT;
   }
}
