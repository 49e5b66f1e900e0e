// Replacement for the app's server: the chat module's look-ups (G1-G4): public profiles of the
// people an employer chats with.
package com.altato.server;

import com.altato.server.FakeServer.Access;
import com.google.gson.JsonObject;

/** Students are the talents TalentServices holds, found by their account id. */
public final class MessageServices {

    static void reset() {
    }

    static void register() {
        FakeServer.handle("shijianke_im_getStuPublicInfo", Access.LOGIN, c -> {
            JsonObject r = TalentServices.byAccount(c.str("accountId"));
            JsonObject out = new JsonObject();
            out.add("true_name", r.get("true_name"));
            out.add("sex", r.get("sex"));
            out.addProperty("age", r.get("age").getAsString());
            return out;
        });
    }
}
