/*
 * Dispatches the Realm library's per-model operations to the proxy class of one of 44 fixed model
 * classes. Twelve of the fifteen methods obtain a model class, either from a parameter or from an
 * object, walk the same ordered if/else chain comparing it with Class.equals against those
 * classes, and call the matching proxy's static method. A class matching none of them ends in a
 * thrown getMissingProxyClassException. MODEL_CLASSES and getExpectedObjectSchemaInfoMap list the
 * same 44 classes as the chains. Collection inserts route on the first element only, and
 * newInstance stages row data in a shared context around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the 44 model classes this mediator serves, assigned exactly once in the
     * static block that follows and final afterwards. A class added here must also gain a branch
     * in each of the twelve dispatch chains and a put in getExpectedObjectSchemaInfoMap. A class
     * registered here but missing from a chain reaches getMissingProxyClassException when that
     * operation is asked for it. One present in the chains but absent here is not reported by
     * getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled through a plain HashSet and wrapped only after the last add, so these add calls
        // are the only writes the set ever receives. HashSet does not keep insertion order. The
        // order written below, which the dispatch chains also follow, is therefore not the order
        // in which getModelClasses iterates. Adding a class twice would leave the set unchanged,
        // so the 44 distinct add calls give exactly 44 entries.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>();
        // Every class is written by its fully qualified name instead of being imported. That is
        // required at least for the model named Map further down, whose simple name would collide
        // with the imported java.util.Map used in the method signatures. It also keeps all entries
        // in one uniform form across the set, the schema map and each chain.
        set.add(pro.zensatro.zensatro.models.content.Partner.class);
        set.add(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class);
        // The relations package supplies four separate models: FavoriteAttendee, FavoritePartner,
        // FavoriteSpeaker and FavoriteSpeech. Every chain matches classes exactly, so none of them
        // is ever routed to the Attendee, Partner, Speaker or Speech proxy. Those four are
        // likewise never routed to a Favorite proxy.
        set.add(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class);
        set.add(pro.zensatro.zensatro.models.content.surveys.Answer.class);
        // Chat and ChatMessage, both from the chat package, are two models with two proxies. A
        // ChatMessage is never routed through ChatRealmProxy, because the chains compare whole
        // Class objects rather than name prefixes.
        set.add(pro.zensatro.zensatro.models.content.chat.Chat.class);
        set.add(pro.zensatro.zensatro.models.content.speech.Place.class);
        // Speech shares its package with Place, Reminder, SpeechAttachment, Hall, Section and
        // SpeechQuestion. Each of those is a model of its own, and a Speech test matches only
        // Speech itself.
        set.add(pro.zensatro.zensatro.models.content.speech.Speech.class);
        set.add(pro.zensatro.zensatro.models.content.Advert.class);
        // UserSession and User, added further down, are two distinct models. The exact comparisons
        // in each chain keep them apart whatever their relative order: a UserSession never reaches
        // UserRealmProxy, and a User never reaches UserSessionRealmProxy.
        set.add(pro.zensatro.zensatro.models.content.users.UserSession.class);
        // SalesResponse, PurchaseDataResponse and QuestDataResponse come from the responses
        // package rather than content. The mediator treats them like every other entry: each has
        // its own proxy, table name, field list and schema entry.
        set.add(pro.zensatro.zensatro.models.responses.SalesResponse.class);
        set.add(pro.zensatro.zensatro.models.content.meet.Meeting.class);
        // Reference and Record both come from the reference package. Record is added much later in
        // the list and, like Reference, has a branch of its own in every chain.
        set.add(pro.zensatro.zensatro.models.content.reference.Reference.class);
        set.add(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class);
        // Purchase, from the quest package, is unrelated in this file to PurchaseDataResponse from
        // responses. Each is matched only by its own class object and routed to its own proxy.
        set.add(pro.zensatro.zensatro.models.content.quest.Purchase.class);
        // Questionnaire, Answer, Result and Survey all come from the surveys package. Package
        // membership plays no part in routing, which looks only at the exact class.
        set.add(pro.zensatro.zensatro.models.content.surveys.Result.class);
        set.add(pro.zensatro.zensatro.models.content.users.User.class);
        set.add(pro.zensatro.zensatro.models.content.speech.Reminder.class);
        set.add(pro.zensatro.zensatro.models.content.vendors.Invite.class);
        set.add(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class);
        set.add(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class);
        set.add(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class);
        set.add(pro.zensatro.zensatro.models.content.speech.Hall.class);
        set.add(pro.zensatro.zensatro.models.content.chat.ChatMessage.class);
        set.add(pro.zensatro.zensatro.models.content.event.EventOptions.class);
        set.add(pro.zensatro.zensatro.models.content.speech.Section.class);
        set.add(pro.zensatro.zensatro.models.content.users.AdditionalField.class);
        set.add(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class);
        // Event and EventOptions are both in the event package and are separate models with
        // separate proxies. Event is added after EventOptions here, but that order has no effect
        // on which proxy either one reaches.
        set.add(pro.zensatro.zensatro.models.content.event.Event.class);
        set.add(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class);
        set.add(pro.zensatro.zensatro.models.content.surveys.Survey.class);
        set.add(pro.zensatro.zensatro.models.content.reference.Record.class);
        // ConsultationsResponse sits in the consultations package next to ConsultationQuestion,
        // not in the responses package with the other response models. It is registered and routed
        // the same way they are.
        set.add(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class);
        // RealmInt is the one entry taken from a support package instead of models. It is still a
        // full model here, with a schema entry, a proxy and a branch in every chain, so it is
        // stored and validated like the content classes.
        set.add(pro.zensatro.zensatro.support.realm.RealmInt.class);
        set.add(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class);
        set.add(pro.zensatro.zensatro.models.content.photo.Photo.class);
        set.add(pro.zensatro.zensatro.models.responses.QuestDataResponse.class);
        set.add(pro.zensatro.zensatro.models.content.users.Speaker.class);
        set.add(pro.zensatro.zensatro.models.content.users.Attendee.class);
        // Sale here and SalesResponse from responses are distinct models. The similar names have
        // no bearing on routing, since each chain compares complete Class objects.
        set.add(pro.zensatro.zensatro.models.content.Sale.class);
        set.add(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class);
        // This Map is the model class pro.zensatro.zensatro.models.content.map.Map, not
        // java.util.Map. Throughout the file, the full name is what keeps the two apart, including
        // in the casts passed to MapRealmProxy.
        set.add(pro.zensatro.zensatro.models.content.map.Map.class);
        set.add(pro.zensatro.zensatro.models.content.Banner.class);
        set.add(pro.zensatro.zensatro.models.content.teams.Team.class);
        // MapRecord is the last class added and the last branch in every chain. A call for it
        // therefore performs 44 Class.equals comparisons before reaching its proxy, the longest
        // successful path through any chain.
        set.add(pro.zensatro.zensatro.models.content.map.MapRecord.class);
        // Collections.unmodifiableSet wraps the filled set, so an add or remove attempted through
        // getModelClasses throws UnsupportedOperationException. The registry therefore stays fixed
        // at these 44 classes for the life of the class, matching the branches hard-coded below.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds the map from each model class to the OsObjectSchemaInfo its proxy reports. Nothing is
     * cached: every call creates a new mutable HashMap and calls all 44
     * getExpectedObjectSchemaInfo methods again. A caller may therefore modify the returned map
     * without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Keys must be exactly the classes in MODEL_CLASSES, each paired with the proxy of the
        // same simple name. Pairing a key with another model's proxy would give that class the
        // wrong expected schema. Putting the same key twice would keep only the later value.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(pro.zensatro.zensatro.models.content.Partner.class, io.realm.PartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class, io.realm.QuestionnaireRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class, io.realm.FavoriteAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.surveys.Answer.class, io.realm.AnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.chat.Chat.class, io.realm.ChatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.Place.class, io.realm.PlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.Speech.class, io.realm.SpeechRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.Advert.class, io.realm.AdvertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.users.UserSession.class, io.realm.UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.responses.SalesResponse.class, io.realm.SalesResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.meet.Meeting.class, io.realm.MeetingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.reference.Reference.class, io.realm.ReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class, io.realm.FavoritePartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.quest.Purchase.class, io.realm.PurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.surveys.Result.class, io.realm.ResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.users.User.class, io.realm.UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.Reminder.class, io.realm.ReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.vendors.Invite.class, io.realm.InviteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class, io.realm.ConsultationQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class, io.realm.FavoriteSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class, io.realm.SpeechAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.Hall.class, io.realm.HallRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.chat.ChatMessage.class, io.realm.ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.event.EventOptions.class, io.realm.EventOptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.Section.class, io.realm.SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.users.AdditionalField.class, io.realm.AdditionalFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class, io.realm.SpeechQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.event.Event.class, io.realm.EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class, io.realm.PurchaseDataResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.surveys.Survey.class, io.realm.SurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.reference.Record.class, io.realm.RecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class, io.realm.ConsultationsResponseRealmProxy.getExpectedObjectSchemaInfo());
        // RealmInt's model class lives outside the models packages, but its proxy, like every
        // proxy referenced in this file, is in io.realm, the same package as this mediator.
        infoMap.put(pro.zensatro.zensatro.support.realm.RealmInt.class, io.realm.RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class, io.realm.QuestQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.photo.Photo.class, io.realm.PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.responses.QuestDataResponse.class, io.realm.QuestDataResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.users.Speaker.class, io.realm.SpeakerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.users.Attendee.class, io.realm.AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.Sale.class, io.realm.SaleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class, io.realm.FavoriteSpeechRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.map.Map.class, io.realm.MapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.Banner.class, io.realm.BannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.teams.Team.class, io.realm.TeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(pro.zensatro.zensatro.models.content.map.MapRecord.class, io.realm.MapRecordRealmProxy.getExpectedObjectSchemaInfo());
        // With all puts done, the map holds 44 entries. An exception thrown by any one proxy's
        // getExpectedObjectSchemaInfo aborts the whole call before this return, so a caller never
        // receives a partly filled map.
        return infoMap;
    }

    /**
     * Validates the stored table for one model class by delegating to that class's proxy, and
     * returns the ColumnInfo the proxy produces. sharedRealm and allowExtraColumns are passed
     * through unchanged. Beyond checkClass and the class match, this method adds no checks of its
     * own, so any rule about the table's shape is enforced inside the proxy.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // checkClass, inherited from RealmProxyMediator, runs before any comparison. Whatever it
        // enforces on clazz therefore applies even to classes that would otherwise run through the
        // whole chain to the final throw.
        checkClass(clazz);

        // Class.equals is identity of Class objects, so only the exact model class matches; a
        // subclass of Partner, or a proxy class passed as clazz, fails this test. The chain is
        // linear, so the cost of a lookup grows with the class's position: one comparison for
        // Partner, 44 for MapRecord.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            // The proxy's ColumnInfo is returned directly, with no wrapping or null check here, so
            // a null from the proxy would reach the caller as null.
            return io.realm.PartnerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return io.realm.QuestionnaireRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return io.realm.FavoriteAttendeeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return io.realm.AnswerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return io.realm.ChatRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return io.realm.PlaceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return io.realm.SpeechRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return io.realm.AdvertRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return io.realm.UserSessionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return io.realm.SalesResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return io.realm.MeetingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return io.realm.ReferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return io.realm.FavoritePartnerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return io.realm.PurchaseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return io.realm.ResultRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            // User is tested sixteenth, after UserSession at ninth. Each comparison is exact and
            // the 44 classes are distinct, so branch order never changes which proxy is chosen. It
            // only sets how many comparisons run before the match.
            return io.realm.UserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return io.realm.ReminderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return io.realm.InviteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return io.realm.ConsultationQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return io.realm.FavoriteSpeakerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return io.realm.SpeechAttachmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return io.realm.HallRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return io.realm.ChatMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return io.realm.EventOptionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return io.realm.SectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return io.realm.AdditionalFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return io.realm.SpeechQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return io.realm.EventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return io.realm.PurchaseDataResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return io.realm.SurveyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return io.realm.RecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return io.realm.ConsultationsResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return io.realm.RealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return io.realm.QuestQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return io.realm.PhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return io.realm.QuestDataResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return io.realm.SpeakerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return io.realm.AttendeeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return io.realm.SaleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return io.realm.FavoriteSpeechRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return io.realm.MapRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return io.realm.BannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return io.realm.TeamRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return io.realm.MapRecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only when clazz equals none of the 44 classes. getMissingProxyClassException
            // builds the exception and this line throws it, so validateTable never returns null
            // for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list supplied by the matching proxy's static getFieldNames. The list
     * is neither copied nor wrapped here, so whatever the proxy hands back, including its
     * mutability, is exactly what the caller gets.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: getFieldNames(Speech.class) fails the Partner, Questionnaire, FavoriteAttendee,
        // Answer, Chat and Place tests and matches on the seventh comparison. It returns
        // SpeechRealmProxy.getFieldNames(), and no branch after it is evaluated.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            return io.realm.PartnerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return io.realm.QuestionnaireRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return io.realm.FavoriteAttendeeRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return io.realm.AnswerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return io.realm.ChatRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return io.realm.PlaceRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return io.realm.SpeechRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return io.realm.AdvertRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return io.realm.UserSessionRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return io.realm.SalesResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return io.realm.MeetingRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return io.realm.ReferenceRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return io.realm.FavoritePartnerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return io.realm.PurchaseRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return io.realm.ResultRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return io.realm.UserRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return io.realm.ReminderRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return io.realm.InviteRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return io.realm.ConsultationQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return io.realm.FavoriteSpeakerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return io.realm.SpeechAttachmentRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return io.realm.HallRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return io.realm.ChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return io.realm.EventOptionsRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return io.realm.SectionRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return io.realm.AdditionalFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return io.realm.SpeechQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return io.realm.EventRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return io.realm.PurchaseDataResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return io.realm.SurveyRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return io.realm.RecordRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return io.realm.ConsultationsResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return io.realm.RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return io.realm.QuestQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return io.realm.PhotoRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return io.realm.QuestDataResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return io.realm.SpeakerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            // Attendee is the 38th test, so a lookup for it runs 37 failed comparisons first.
            // FavoriteAttendee, tested third, is never mistaken for it.
            return io.realm.AttendeeRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return io.realm.SaleRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return io.realm.FavoriteSpeechRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return io.realm.MapRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return io.realm.BannerRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return io.realm.TeamRealmProxy.getFieldNames();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return io.realm.MapRecordRealmProxy.getFieldNames();
        } else {
            // An unregistered class that gets past checkClass ends here, since no branch returned
            // a list for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the table name its proxy reports. The string comes entirely from the
     * proxy, and this method only chooses which proxy to ask. The name of a model's table is
     * therefore defined with that proxy, not in this chain.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: getTableName(Partner.class) matches on the very first comparison and returns
        // PartnerRealmProxy.getTableName() without evaluating any later branch.
        // getTableName(Team.class) first fails 42 comparisons and matches on the 43rd.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            return io.realm.PartnerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return io.realm.QuestionnaireRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return io.realm.FavoriteAttendeeRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return io.realm.AnswerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return io.realm.ChatRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return io.realm.PlaceRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return io.realm.SpeechRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return io.realm.AdvertRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return io.realm.UserSessionRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return io.realm.SalesResponseRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return io.realm.MeetingRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return io.realm.ReferenceRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return io.realm.FavoritePartnerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return io.realm.PurchaseRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return io.realm.ResultRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return io.realm.UserRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return io.realm.ReminderRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return io.realm.InviteRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return io.realm.ConsultationQuestionRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return io.realm.FavoriteSpeakerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return io.realm.SpeechAttachmentRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return io.realm.HallRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return io.realm.ChatMessageRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return io.realm.EventOptionsRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return io.realm.SectionRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return io.realm.AdditionalFieldRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return io.realm.SpeechQuestionRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return io.realm.EventRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return io.realm.PurchaseDataResponseRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return io.realm.SurveyRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return io.realm.RecordRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return io.realm.ConsultationsResponseRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return io.realm.RealmIntRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return io.realm.QuestQuestionRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return io.realm.PhotoRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return io.realm.QuestDataResponseRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return io.realm.SpeakerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return io.realm.AttendeeRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return io.realm.SaleRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return io.realm.FavoriteSpeechRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return io.realm.MapRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return io.realm.BannerRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return io.realm.TeamRealmProxy.getTableName();
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return io.realm.MapRecordRealmProxy.getTableName();
        } else {
            // Reached for a class outside the 44. Throwing here instead of returning null means
            // callers never receive a missing table name for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to an existing row. The realm, row, column info, default-value
     * flag and excluded field list are placed in the shared object context, the matching
     * no-argument proxy constructor runs, and the context is cleared. baseRealm arrives typed as
     * Object and is cast to BaseRealm inside the try. A non-BaseRealm argument therefore fails
     * with ClassCastException before checkClass runs, and the finally block still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before entering the try, so the finally block has the same
        // instance to clear on every path, including when the set call itself throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any constructor runs because the proxy constructors
            // take no arguments. The staged realm, row and column info are not passed to the new
            // object in any other way here, which is why this call must come before the dispatch
            // below.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, inside the try. If it throws, the
            // finally block still clears the values just staged, so a rejected class leaves
            // nothing behind in the context.
            checkClass(clazz);

            if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
                // clazz.cast checks at run time that the new PartnerRealmProxy is a Partner, which
                // must hold for this branch to return. It also yields the generic type E without
                // an unchecked cast. The same pattern repeats in every branch below.
                return clazz.cast(new io.realm.PartnerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
                return clazz.cast(new io.realm.QuestionnaireRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
                return clazz.cast(new io.realm.FavoriteAttendeeRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
                return clazz.cast(new io.realm.AnswerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
                return clazz.cast(new io.realm.ChatRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
                return clazz.cast(new io.realm.PlaceRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
                return clazz.cast(new io.realm.SpeechRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
                return clazz.cast(new io.realm.AdvertRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
                return clazz.cast(new io.realm.UserSessionRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
                return clazz.cast(new io.realm.SalesResponseRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
                return clazz.cast(new io.realm.MeetingRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
                return clazz.cast(new io.realm.ReferenceRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
                return clazz.cast(new io.realm.FavoritePartnerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
                return clazz.cast(new io.realm.PurchaseRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
                return clazz.cast(new io.realm.ResultRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
                return clazz.cast(new io.realm.UserRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
                return clazz.cast(new io.realm.ReminderRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
                return clazz.cast(new io.realm.InviteRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
                return clazz.cast(new io.realm.ConsultationQuestionRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
                return clazz.cast(new io.realm.FavoriteSpeakerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
                return clazz.cast(new io.realm.SpeechAttachmentRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
                return clazz.cast(new io.realm.HallRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
                return clazz.cast(new io.realm.ChatMessageRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
                return clazz.cast(new io.realm.EventOptionsRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
                return clazz.cast(new io.realm.SectionRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
                return clazz.cast(new io.realm.AdditionalFieldRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
                return clazz.cast(new io.realm.SpeechQuestionRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
                return clazz.cast(new io.realm.EventRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
                return clazz.cast(new io.realm.PurchaseDataResponseRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
                return clazz.cast(new io.realm.SurveyRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
                return clazz.cast(new io.realm.RecordRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
                return clazz.cast(new io.realm.ConsultationsResponseRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
                return clazz.cast(new io.realm.RealmIntRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
                return clazz.cast(new io.realm.QuestQuestionRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
                return clazz.cast(new io.realm.PhotoRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
                return clazz.cast(new io.realm.QuestDataResponseRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
                return clazz.cast(new io.realm.SpeakerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
                return clazz.cast(new io.realm.AttendeeRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
                return clazz.cast(new io.realm.SaleRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
                return clazz.cast(new io.realm.FavoriteSpeechRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
                return clazz.cast(new io.realm.MapRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
                return clazz.cast(new io.realm.BannerRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
                return clazz.cast(new io.realm.TeamRealmProxy());
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
                return clazz.cast(new io.realm.MapRecordRealmProxy());
            } else {
                // Thrown inside the try, so even an unmatched class passes through the finally
                // block and the staged context is cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally empties the context after every call, successful or not. The
            // realm, row and column info staged for this object are therefore not left in place
            // for whatever reads the context next.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set object on every call without copying it. It holds 44
     * classes, iterated in HashSet order rather than in the order of the add calls above. Callers
     * cannot change it, and comparing results from two calls with == gives true.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes realm, obj, the update flag and the caller's cache unchanged to the matching proxy's
     * copyOrUpdate, and returns the result typed as E. Unlike the class-based lookups, this method
     * does not call checkClass; the class comes from obj itself, and an unregistered one goes
     * straight through the chain to getMissingProxyClassException. The cache map is handed over by
     * reference, so anything stored in it during the call is visible to the caller afterwards.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: an unmanaged Speech made with new has getClass() equal to Speech.class and
        // is used as is. An object that is a RealmObjectProxy has its superclass taken instead, so
        // the comparison is made against the model class it extends rather than against the proxy
        // class. A null obj fails instanceof and then throws NullPointerException at getClass().
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            // The explicit (Partner) cast is needed because obj is typed E. It holds here because
            // clazz was derived from obj and has just matched Partner.class. clazz.cast then turns
            // the proxy's Partner result back into E, and a null result would pass through it as
            // null.
            return clazz.cast(io.realm.PartnerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.Partner) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return clazz.cast(io.realm.QuestionnaireRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Questionnaire) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return clazz.cast(io.realm.FavoriteAttendeeRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Answer) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return clazz.cast(io.realm.ChatRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.Chat) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return clazz.cast(io.realm.PlaceRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Place) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return clazz.cast(io.realm.SpeechRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Speech) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return clazz.cast(io.realm.AdvertRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.Advert) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return clazz.cast(io.realm.UserSessionRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.UserSession) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return clazz.cast(io.realm.SalesResponseRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.responses.SalesResponse) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return clazz.cast(io.realm.MeetingRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.meet.Meeting) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return clazz.cast(io.realm.ReferenceRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Reference) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return clazz.cast(io.realm.FavoritePartnerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoritePartner) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return clazz.cast(io.realm.PurchaseRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.Purchase) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return clazz.cast(io.realm.ResultRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Result) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return clazz.cast(io.realm.UserRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.User) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return clazz.cast(io.realm.ReminderRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Reminder) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return clazz.cast(io.realm.InviteRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.vendors.Invite) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return clazz.cast(io.realm.ConsultationQuestionRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return clazz.cast(io.realm.FavoriteSpeakerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return clazz.cast(io.realm.SpeechAttachmentRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechAttachment) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return clazz.cast(io.realm.HallRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Hall) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return clazz.cast(io.realm.ChatMessageRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.ChatMessage) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return clazz.cast(io.realm.EventOptionsRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.EventOptions) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Section) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return clazz.cast(io.realm.AdditionalFieldRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.AdditionalField) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return clazz.cast(io.realm.SpeechQuestionRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechQuestion) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return clazz.cast(io.realm.EventRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.Event) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return clazz.cast(io.realm.PurchaseDataResponseRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.responses.PurchaseDataResponse) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return clazz.cast(io.realm.SurveyRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Survey) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return clazz.cast(io.realm.RecordRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Record) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return clazz.cast(io.realm.ConsultationsResponseRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.support.realm.RealmInt) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return clazz.cast(io.realm.QuestQuestionRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.QuestQuestion) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return clazz.cast(io.realm.PhotoRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.photo.Photo) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return clazz.cast(io.realm.QuestDataResponseRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.responses.QuestDataResponse) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return clazz.cast(io.realm.SpeakerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Speaker) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return clazz.cast(io.realm.AttendeeRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Attendee) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return clazz.cast(io.realm.SaleRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.Sale) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return clazz.cast(io.realm.FavoriteSpeechRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return clazz.cast(io.realm.MapRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.Map) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return clazz.cast(io.realm.BannerRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.Banner) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return clazz.cast(io.realm.TeamRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.teams.Team) obj, update, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return clazz.cast(io.realm.MapRecordRealmProxy.copyOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.MapRecord) obj, update, cache));
        } else {
            // Reached when obj's resolved class is none of the 44. No checkClass precedes the
            // chain, so this throw is the only rejection an unregistered object meets in this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm through its proxy's static insert and returns nothing, so
     * unlike copyOrUpdate it hands back no managed object. The cache map is passed by reference,
     * and this method neither reads nor writes it itself. Like copyOrUpdate, it skips checkClass
     * and relies on the chain alone to reject unknown classes.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The raw cast to Class<RealmModel> above only satisfies the declared type: clazz is used
        // solely for equals comparisons and for getMissingProxyClassException, never to cast an
        // object. A null object throws NullPointerException at getClass(), since instanceof on
        // null is false.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            io.realm.PartnerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Partner) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            io.realm.QuestionnaireRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Questionnaire) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            io.realm.FavoriteAttendeeRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            io.realm.AnswerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Answer) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            io.realm.ChatRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.chat.Chat) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            io.realm.PlaceRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Place) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            io.realm.SpeechRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Speech) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            io.realm.AdvertRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Advert) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            io.realm.UserSessionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.UserSession) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            io.realm.SalesResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.SalesResponse) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            io.realm.MeetingRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.meet.Meeting) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            io.realm.ReferenceRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.reference.Reference) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            io.realm.FavoritePartnerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoritePartner) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            io.realm.PurchaseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.quest.Purchase) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            io.realm.ResultRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Result) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            io.realm.UserRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.User) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            io.realm.ReminderRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Reminder) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            io.realm.InviteRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.vendors.Invite) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            io.realm.ConsultationQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            io.realm.FavoriteSpeakerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            io.realm.SpeechAttachmentRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.SpeechAttachment) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            io.realm.HallRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Hall) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            io.realm.ChatMessageRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.chat.ChatMessage) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            io.realm.EventOptionsRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.event.EventOptions) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            io.realm.SectionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Section) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            io.realm.AdditionalFieldRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.AdditionalField) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            io.realm.SpeechQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.SpeechQuestion) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            io.realm.EventRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.event.Event) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            io.realm.PurchaseDataResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.PurchaseDataResponse) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            io.realm.SurveyRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Survey) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            io.realm.RecordRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.reference.Record) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            io.realm.ConsultationsResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            io.realm.RealmIntRealmProxy.insert(realm, (pro.zensatro.zensatro.support.realm.RealmInt) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            io.realm.QuestQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.quest.QuestQuestion) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            io.realm.PhotoRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.photo.Photo) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            io.realm.QuestDataResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.QuestDataResponse) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            io.realm.SpeakerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.Speaker) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            io.realm.AttendeeRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.Attendee) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            io.realm.SaleRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Sale) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            io.realm.FavoriteSpeechRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            io.realm.MapRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.map.Map) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            io.realm.BannerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Banner) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            io.realm.TeamRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.teams.Team) object, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            io.realm.MapRecordRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.map.MapRecord) object, cache);
        } else {
            // An object whose resolved class is none of the 44 ends here with nothing written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy chosen from the first element's class. The
     * first element goes through that proxy's single-object insert. The iterator, by then
     * positioned at the second element, is handed to the proxy's iterator-based insert, so no
     * element is passed twice. An empty collection does nothing, and a null collection throws
     * NullPointerException at objects.iterator().
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages: the first-element read below and the proxy's bulk
        // insert both advance this same iterator.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only to hold the first element. On an empty collection it stays
        // null and is never read.
        RealmModel object = null;
        // objects.size() is used as the initial capacity. One map is created per call and given to
        // both the first-element insert and the bulk insert, so both stages share the same entries
        // while nothing from earlier calls carries over.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: with no first element there is no class to route on, so the
        // method returns without inserting or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class is examined. A collection holding a Speech followed
            // by a Hall still hands the Hall to SpeechRealmProxy's iterator-based insert, so the
            // routing assumes all elements share one model class.
            if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
                io.realm.PartnerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Partner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
                io.realm.QuestionnaireRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Questionnaire) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
                io.realm.FavoriteAttendeeRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
                io.realm.AnswerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Answer) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
                io.realm.ChatRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.chat.Chat) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
                io.realm.PlaceRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Place) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
                io.realm.SpeechRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Speech) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
                io.realm.AdvertRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Advert) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
                io.realm.UserSessionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.UserSession) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
                io.realm.SalesResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.SalesResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
                io.realm.MeetingRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.meet.Meeting) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
                io.realm.ReferenceRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.reference.Reference) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
                io.realm.FavoritePartnerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoritePartner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
                io.realm.PurchaseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.quest.Purchase) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
                io.realm.ResultRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Result) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
                io.realm.UserRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.User) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
                io.realm.ReminderRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Reminder) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
                io.realm.InviteRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.vendors.Invite) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
                io.realm.ConsultationQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
                io.realm.FavoriteSpeakerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
                io.realm.SpeechAttachmentRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.SpeechAttachment) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
                io.realm.HallRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Hall) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
                io.realm.ChatMessageRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.chat.ChatMessage) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
                io.realm.EventOptionsRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.event.EventOptions) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
                io.realm.SectionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.Section) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
                io.realm.AdditionalFieldRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.AdditionalField) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
                io.realm.SpeechQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.speech.SpeechQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
                io.realm.EventRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.event.Event) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
                io.realm.PurchaseDataResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.PurchaseDataResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
                io.realm.SurveyRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.surveys.Survey) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
                io.realm.RecordRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.reference.Record) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
                io.realm.ConsultationsResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
                io.realm.RealmIntRealmProxy.insert(realm, (pro.zensatro.zensatro.support.realm.RealmInt) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
                io.realm.QuestQuestionRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.quest.QuestQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
                io.realm.PhotoRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.photo.Photo) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
                io.realm.QuestDataResponseRealmProxy.insert(realm, (pro.zensatro.zensatro.models.responses.QuestDataResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
                io.realm.SpeakerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.Speaker) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
                io.realm.AttendeeRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.users.Attendee) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
                io.realm.SaleRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Sale) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
                io.realm.FavoriteSpeechRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
                io.realm.MapRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.map.Map) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
                io.realm.BannerRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.Banner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
                io.realm.TeamRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.teams.Team) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
                io.realm.MapRecordRealmProxy.insert(realm, (pro.zensatro.zensatro.models.content.map.MapRecord) object, cache);
            } else {
                // This throw happens before the bulk step, so when the first element's class is
                // unregistered, no element of the collection is handed to any proxy.
                throw getMissingProxyClassException(clazz);
            }
            // Example: for three Photo objects, PhotoRealmProxy.insert(realm, object, cache) above
            // writes the first and leaves two on the iterator. PhotoRealmProxy.insert(realm,
            // iterator, cache) then receives those two. For a one-element collection this test is
            // false and no bulk call is made.
            if (iterator.hasNext()) {
                // The second chain reuses the clazz resolved from the first element, so it selects
                // the same model's proxy as the chain above. Only the called overload changes,
                // from the single-object insert to the one taking the iterator.
                if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
                    io.realm.PartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
                    io.realm.QuestionnaireRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
                    io.realm.FavoriteAttendeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
                    io.realm.AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
                    io.realm.ChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
                    io.realm.PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
                    io.realm.SpeechRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
                    io.realm.AdvertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
                    io.realm.UserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
                    io.realm.SalesResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
                    io.realm.MeetingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
                    io.realm.ReferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
                    io.realm.FavoritePartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
                    io.realm.PurchaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
                    io.realm.ResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
                    io.realm.UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
                    io.realm.ReminderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
                    io.realm.InviteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
                    io.realm.ConsultationQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
                    io.realm.FavoriteSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
                    io.realm.SpeechAttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
                    io.realm.HallRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
                    io.realm.ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
                    io.realm.EventOptionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
                    io.realm.SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
                    io.realm.AdditionalFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
                    io.realm.SpeechQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
                    io.realm.EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
                    io.realm.PurchaseDataResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
                    io.realm.SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
                    io.realm.RecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
                    io.realm.ConsultationsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
                    io.realm.QuestQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
                    io.realm.PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
                    io.realm.QuestDataResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
                    io.realm.SpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
                    io.realm.AttendeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
                    io.realm.SaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
                    io.realm.FavoriteSpeechRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
                    io.realm.MapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
                    io.realm.BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
                    io.realm.TeamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
                    io.realm.MapRecordRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Routes one object exactly as the single-object insert does, but calls each proxy's
     * insertOrUpdate instead. Any difference between inserting and updating lies inside the proxy;
     * this method differs from insert only in the static method it names. The caller's cache is
     * passed through untouched here.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Whichever way clazz was obtained above, a class equal to Attendee.class matches on the
        // 38th comparison, after 37 failures, and goes to AttendeeRealmProxy.insertOrUpdate.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            io.realm.PartnerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Partner) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            io.realm.QuestionnaireRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Questionnaire) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            io.realm.FavoriteAttendeeRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            io.realm.AnswerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Answer) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            io.realm.ChatRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.Chat) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            io.realm.PlaceRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Place) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            io.realm.SpeechRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Speech) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            io.realm.AdvertRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Advert) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            io.realm.UserSessionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.UserSession) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            io.realm.SalesResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.SalesResponse) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            io.realm.MeetingRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.meet.Meeting) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            io.realm.ReferenceRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Reference) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            io.realm.FavoritePartnerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoritePartner) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            io.realm.PurchaseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.Purchase) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            io.realm.ResultRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Result) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            io.realm.UserRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.User) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            io.realm.ReminderRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Reminder) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            io.realm.InviteRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.vendors.Invite) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            io.realm.ConsultationQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            io.realm.FavoriteSpeakerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            io.realm.SpeechAttachmentRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechAttachment) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            io.realm.HallRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Hall) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            io.realm.ChatMessageRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.ChatMessage) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            io.realm.EventOptionsRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.EventOptions) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            io.realm.SectionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Section) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            io.realm.AdditionalFieldRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.AdditionalField) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            io.realm.SpeechQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechQuestion) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            io.realm.EventRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.Event) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            io.realm.PurchaseDataResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.PurchaseDataResponse) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            io.realm.SurveyRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Survey) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            io.realm.RecordRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Record) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            io.realm.ConsultationsResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            io.realm.RealmIntRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.support.realm.RealmInt) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            io.realm.QuestQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.QuestQuestion) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            io.realm.PhotoRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.photo.Photo) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            io.realm.QuestDataResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.QuestDataResponse) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            io.realm.SpeakerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Speaker) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            io.realm.AttendeeRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Attendee) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            io.realm.SaleRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Sale) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            io.realm.FavoriteSpeechRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            io.realm.MapRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.Map) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            io.realm.BannerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Banner) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            io.realm.TeamRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.teams.Team) obj, cache);
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            io.realm.MapRecordRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.MapRecord) obj, cache);
        } else {
            // An object of an unregistered class stops here, and no proxy is called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert step for step, with insertOrUpdate in place of insert at both the
     * first-element stage and the iterator stage. An empty collection still does nothing, and only
     * the first element's class picks the proxy for all elements.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache is made per call, so entries from one bulk insertOrUpdate never carry into
        // the next. The single-object overload, by contrast, works with whatever cache its caller
        // supplies.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Calling next inside this block advances the iterator past the first element. That is why
        // the bulk branch further down receives only the remaining elements, not the whole
        // collection again.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = (RealmModel) iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
                io.realm.PartnerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Partner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
                io.realm.QuestionnaireRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Questionnaire) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
                io.realm.FavoriteAttendeeRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
                io.realm.AnswerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Answer) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
                io.realm.ChatRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.Chat) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
                io.realm.PlaceRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Place) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
                io.realm.SpeechRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Speech) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
                io.realm.AdvertRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Advert) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
                io.realm.UserSessionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.UserSession) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
                io.realm.SalesResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.SalesResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
                io.realm.MeetingRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.meet.Meeting) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
                io.realm.ReferenceRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Reference) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
                io.realm.FavoritePartnerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoritePartner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
                io.realm.PurchaseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.Purchase) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
                io.realm.ResultRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Result) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
                io.realm.UserRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.User) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
                io.realm.ReminderRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Reminder) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
                io.realm.InviteRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.vendors.Invite) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
                io.realm.ConsultationQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
                io.realm.FavoriteSpeakerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
                io.realm.SpeechAttachmentRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechAttachment) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
                io.realm.HallRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Hall) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
                io.realm.ChatMessageRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.chat.ChatMessage) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
                io.realm.EventOptionsRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.EventOptions) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
                io.realm.SectionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.Section) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
                io.realm.AdditionalFieldRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.AdditionalField) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
                io.realm.SpeechQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.speech.SpeechQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
                io.realm.EventRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.event.Event) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
                io.realm.PurchaseDataResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.PurchaseDataResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
                io.realm.SurveyRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.surveys.Survey) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
                io.realm.RecordRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.reference.Record) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
                io.realm.ConsultationsResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
                io.realm.RealmIntRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.support.realm.RealmInt) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
                io.realm.QuestQuestionRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.quest.QuestQuestion) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
                io.realm.PhotoRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.photo.Photo) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
                io.realm.QuestDataResponseRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.responses.QuestDataResponse) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
                io.realm.SpeakerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Speaker) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
                io.realm.AttendeeRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.users.Attendee) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
                io.realm.SaleRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Sale) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
                io.realm.FavoriteSpeechRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
                io.realm.MapRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.Map) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
                io.realm.BannerRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.Banner) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
                io.realm.TeamRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.teams.Team) object, cache);
            } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
                io.realm.MapRecordRealmProxy.insertOrUpdate(realm, (pro.zensatro.zensatro.models.content.map.MapRecord) object, cache);
            } else {
                // As in the bulk insert, an unregistered first element ends the call here before
                // the iterator is handed anywhere.
                throw getMissingProxyClassException(clazz);
            }
            // Example: for two Team objects, TeamRealmProxy.insertOrUpdate has already handled the
            // first singly. hasNext() is then true, and the second reaches
            // TeamRealmProxy.insertOrUpdate(realm, iterator, cache) with the same cache.
            if (iterator.hasNext()) {
                // The same clazz drives this second chain, so the iterator goes to the proxy that
                // handled the first element.
                if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
                    io.realm.PartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
                    io.realm.QuestionnaireRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
                    io.realm.FavoriteAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
                    io.realm.AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
                    io.realm.ChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
                    io.realm.PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
                    io.realm.SpeechRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
                    io.realm.AdvertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
                    io.realm.UserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
                    io.realm.SalesResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
                    io.realm.MeetingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
                    io.realm.ReferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
                    io.realm.FavoritePartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
                    io.realm.PurchaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
                    io.realm.ResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
                    io.realm.UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
                    io.realm.ReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
                    io.realm.InviteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
                    io.realm.ConsultationQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
                    io.realm.FavoriteSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
                    io.realm.SpeechAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
                    io.realm.HallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
                    io.realm.ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
                    io.realm.EventOptionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
                    io.realm.SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
                    io.realm.AdditionalFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
                    io.realm.SpeechQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
                    io.realm.EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
                    io.realm.PurchaseDataResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
                    io.realm.SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
                    io.realm.RecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
                    io.realm.ConsultationsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
                    io.realm.RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
                    io.realm.QuestQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
                    io.realm.PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
                    io.realm.QuestDataResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
                    io.realm.SpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
                    io.realm.AttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
                    io.realm.SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
                    io.realm.FavoriteSpeechRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
                    io.realm.MapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
                    io.realm.BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
                    io.realm.TeamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
                    io.realm.MapRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class from an org.json JSONObject by
     * delegating to the proxy, passing realm, json and the update flag unchanged. Any
     * JSONException raised on the way propagates to the caller, as the throws clause declares;
     * this method catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs first, as in the other class-based methods. The class arrives as a
        // parameter rather than from an object, so no superclass resolution is needed before the
        // chain.
        checkClass(clazz);

        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            // clazz.cast turns the proxy's Partner result into E. It throws ClassCastException
            // only if the proxy returned a non-null object that is not a Partner; a null result
            // passes through as null.
            return clazz.cast(io.realm.PartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return clazz.cast(io.realm.QuestionnaireRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return clazz.cast(io.realm.FavoriteAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return clazz.cast(io.realm.ChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return clazz.cast(io.realm.PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return clazz.cast(io.realm.SpeechRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return clazz.cast(io.realm.AdvertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return clazz.cast(io.realm.UserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return clazz.cast(io.realm.SalesResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return clazz.cast(io.realm.MeetingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return clazz.cast(io.realm.ReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return clazz.cast(io.realm.FavoritePartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return clazz.cast(io.realm.PurchaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return clazz.cast(io.realm.ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return clazz.cast(io.realm.UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return clazz.cast(io.realm.ReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return clazz.cast(io.realm.InviteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return clazz.cast(io.realm.ConsultationQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return clazz.cast(io.realm.FavoriteSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return clazz.cast(io.realm.SpeechAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return clazz.cast(io.realm.HallRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return clazz.cast(io.realm.ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return clazz.cast(io.realm.EventOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return clazz.cast(io.realm.AdditionalFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return clazz.cast(io.realm.SpeechQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return clazz.cast(io.realm.EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return clazz.cast(io.realm.PurchaseDataResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return clazz.cast(io.realm.SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return clazz.cast(io.realm.RecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return clazz.cast(io.realm.ConsultationsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return clazz.cast(io.realm.QuestQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return clazz.cast(io.realm.PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return clazz.cast(io.realm.QuestDataResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return clazz.cast(io.realm.SpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return clazz.cast(io.realm.AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return clazz.cast(io.realm.SaleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return clazz.cast(io.realm.FavoriteSpeechRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return clazz.cast(io.realm.MapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return clazz.cast(io.realm.BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return clazz.cast(io.realm.TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return clazz.cast(io.realm.MapRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered class that passes checkClass ends here, and no proxy has read the
            // JSON.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as the JSONObject variant, but reads from an android.util.JsonReader and takes
     * no update flag. Any IOException from the reader or the proxy propagates to the caller.
     * Nothing here consumes tokens from the reader, so its position after the call is wherever the
     * proxy left it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            // Example: createUsingJsonStream(Banner.class, realm, reader) fails 41 comparisons and
            // calls BannerRealmProxy.createUsingJsonStream at the 42nd. None of the failed tests
            // touches the reader.
            return clazz.cast(io.realm.PartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return clazz.cast(io.realm.QuestionnaireRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return clazz.cast(io.realm.FavoriteAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return clazz.cast(io.realm.ChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return clazz.cast(io.realm.PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return clazz.cast(io.realm.SpeechRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return clazz.cast(io.realm.AdvertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return clazz.cast(io.realm.UserSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return clazz.cast(io.realm.SalesResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return clazz.cast(io.realm.MeetingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return clazz.cast(io.realm.ReferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return clazz.cast(io.realm.FavoritePartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return clazz.cast(io.realm.PurchaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return clazz.cast(io.realm.ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return clazz.cast(io.realm.UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return clazz.cast(io.realm.ReminderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return clazz.cast(io.realm.InviteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return clazz.cast(io.realm.ConsultationQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return clazz.cast(io.realm.FavoriteSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return clazz.cast(io.realm.SpeechAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return clazz.cast(io.realm.HallRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return clazz.cast(io.realm.ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return clazz.cast(io.realm.EventOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return clazz.cast(io.realm.AdditionalFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return clazz.cast(io.realm.SpeechQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return clazz.cast(io.realm.EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return clazz.cast(io.realm.PurchaseDataResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return clazz.cast(io.realm.SurveyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return clazz.cast(io.realm.RecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return clazz.cast(io.realm.ConsultationsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return clazz.cast(io.realm.QuestQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return clazz.cast(io.realm.PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return clazz.cast(io.realm.QuestDataResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return clazz.cast(io.realm.SpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return clazz.cast(io.realm.AttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return clazz.cast(io.realm.SaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return clazz.cast(io.realm.FavoriteSpeechRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return clazz.cast(io.realm.MapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return clazz.cast(io.realm.BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return clazz.cast(io.realm.TeamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return clazz.cast(io.realm.MapRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached for an unregistered class. No proxy call is made, so the reader stays at the
            // position the caller gave it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object through its proxy, passing the caller's
     * maxDepth and cache keyed by model object. Like copyOrUpdate, it skips checkClass: the class
     * comes from the object, and the chain alone rejects unknown ones.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the other object-based methods, the superclass above is taken with no instanceof
        // test, so the argument is expected to be a proxy instance. A plain model object resolves
        // to its own parent class, which matches no branch unless that parent is itself one of the
        // 44 models. A null argument throws NullPointerException there.
        if (clazz.equals(pro.zensatro.zensatro.models.content.Partner.class)) {
            // The literal 0 marks this object as the root of the copy. maxDepth and the cache go
            // on unchanged, so whatever depth limiting the copy applies happens inside the proxy.
            return clazz.cast(io.realm.PartnerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.Partner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Questionnaire.class)) {
            return clazz.cast(io.realm.QuestionnaireRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.surveys.Questionnaire) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteAttendee.class)) {
            return clazz.cast(io.realm.FavoriteAttendeeRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.relations.FavoriteAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Answer.class)) {
            return clazz.cast(io.realm.AnswerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.surveys.Answer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.Chat.class)) {
            return clazz.cast(io.realm.ChatRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.chat.Chat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Place.class)) {
            return clazz.cast(io.realm.PlaceRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.Place) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Speech.class)) {
            return clazz.cast(io.realm.SpeechRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.Speech) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Advert.class)) {
            return clazz.cast(io.realm.AdvertRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.Advert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.UserSession.class)) {
            return clazz.cast(io.realm.UserSessionRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.users.UserSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.SalesResponse.class)) {
            return clazz.cast(io.realm.SalesResponseRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.responses.SalesResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.meet.Meeting.class)) {
            return clazz.cast(io.realm.MeetingRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.meet.Meeting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Reference.class)) {
            return clazz.cast(io.realm.ReferenceRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.reference.Reference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoritePartner.class)) {
            return clazz.cast(io.realm.FavoritePartnerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.relations.FavoritePartner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.Purchase.class)) {
            return clazz.cast(io.realm.PurchaseRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.quest.Purchase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Result.class)) {
            return clazz.cast(io.realm.ResultRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.surveys.Result) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.User.class)) {
            return clazz.cast(io.realm.UserRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.users.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Reminder.class)) {
            return clazz.cast(io.realm.ReminderRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.Reminder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.vendors.Invite.class)) {
            return clazz.cast(io.realm.InviteRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.vendors.Invite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion.class)) {
            return clazz.cast(io.realm.ConsultationQuestionRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker.class)) {
            return clazz.cast(io.realm.FavoriteSpeakerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechAttachment.class)) {
            return clazz.cast(io.realm.SpeechAttachmentRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.SpeechAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Hall.class)) {
            return clazz.cast(io.realm.HallRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.Hall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.chat.ChatMessage.class)) {
            return clazz.cast(io.realm.ChatMessageRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.chat.ChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.EventOptions.class)) {
            return clazz.cast(io.realm.EventOptionsRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.event.EventOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.Section.class)) {
            return clazz.cast(io.realm.SectionRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.Section) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.AdditionalField.class)) {
            return clazz.cast(io.realm.AdditionalFieldRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.users.AdditionalField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.speech.SpeechQuestion.class)) {
            return clazz.cast(io.realm.SpeechQuestionRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.speech.SpeechQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.event.Event.class)) {
            return clazz.cast(io.realm.EventRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.event.Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.PurchaseDataResponse.class)) {
            return clazz.cast(io.realm.PurchaseDataResponseRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.responses.PurchaseDataResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.surveys.Survey.class)) {
            return clazz.cast(io.realm.SurveyRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.surveys.Survey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.reference.Record.class)) {
            return clazz.cast(io.realm.RecordRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.reference.Record) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse.class)) {
            return clazz.cast(io.realm.ConsultationsResponseRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.support.realm.RealmInt.class)) {
            return clazz.cast(io.realm.RealmIntRealmProxy.createDetachedCopy((pro.zensatro.zensatro.support.realm.RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.quest.QuestQuestion.class)) {
            return clazz.cast(io.realm.QuestQuestionRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.quest.QuestQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.photo.Photo.class)) {
            return clazz.cast(io.realm.PhotoRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.photo.Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.responses.QuestDataResponse.class)) {
            return clazz.cast(io.realm.QuestDataResponseRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.responses.QuestDataResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Speaker.class)) {
            return clazz.cast(io.realm.SpeakerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.users.Speaker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.users.Attendee.class)) {
            return clazz.cast(io.realm.AttendeeRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.users.Attendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Sale.class)) {
            return clazz.cast(io.realm.SaleRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.relations.FavoriteSpeech.class)) {
            return clazz.cast(io.realm.FavoriteSpeechRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.relations.FavoriteSpeech) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.Map.class)) {
            return clazz.cast(io.realm.MapRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.map.Map) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.Banner.class)) {
            return clazz.cast(io.realm.BannerRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.teams.Team.class)) {
            return clazz.cast(io.realm.TeamRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.teams.Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(pro.zensatro.zensatro.models.content.map.MapRecord.class)) {
            return clazz.cast(io.realm.MapRecordRealmProxy.createDetachedCopy((pro.zensatro.zensatro.models.content.map.MapRecord) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the 44 models ends here, and no copy is
            // made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true. It takes no input and reads no state, so the answer never varies
     * between calls or instances.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
