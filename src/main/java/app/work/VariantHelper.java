/*
 * Serves many unrelated roles with one kind tag and two untyped slots, target and context, which
 * each constructor fills for one role. The roles are a tag registry keyed by tag id, a
 * bottom-sheet window-insets listener, a lock-guarded map from WorkGenerationalId to WorkToken, a
 * lazily computed value, an instance factory, a card padding helper, a billing logger, an ad SDK
 * init listener, and a printable pair of bounds. Each method casts the slots to what its own role
 * stores, so it works only on an instance built by the matching constructor. The work-token
 * methods all synchronize on target before they touch the map in context, and that map must only
 * be accessed through them.
 */
package app.work;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.e1_2;
import androidx.room.f0_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mbridge.msdk.out.SDKInitStatusListener;

import app.textlayout.FontFallback;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyGenerator;

import workruntime.WorkToken;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

import runtime.Intrinsics;

import taghandlers.ActionTag;
import taghandlers.BackgroundTag;
import taghandlers.BinaryDataTag;
import taghandlers.BitmapTag;
import taghandlers.ButtonTag;
import taghandlers.ColorTag;
import taghandlers.ControlTag;
import taghandlers.DefinitionTag;
import taghandlers.EndTag;
import taghandlers.ExportTag;
import taghandlers.FilterTag;
import taghandlers.FontTag;
import taghandlers.FrameTag;
import taghandlers.GridTag;
import taghandlers.HeaderTag;
import taghandlers.ImportTag;
import taghandlers.JpegTag;
import taghandlers.LabelTag;
import taghandlers.LinkTag;
import taghandlers.MetadataTag;
import taghandlers.MorphTag;
import taghandlers.PlacementTag;
import taghandlers.ProtectTag;
import taghandlers.RemovalTag;
import taghandlers.ScalingTag;
import taghandlers.SceneTag;
import taghandlers.ScriptTag;
import taghandlers.ShapeTag;
import taghandlers.SoundTag;
import taghandlers.SpriteTag;
import taghandlers.StreamTag;
import taghandlers.SymbolTag;
import taghandlers.TextTag;
import taghandlers.VideoTag;

import app.update.InstanceAllocator;
import app.update.InstanceFactory;

import app.nativead.ViewBinder;

import coroutines.CorePool;
import coroutines.CoroutineLauncher;
import functions.VoidCallback;
import graphics.InsetValues;
import iterables.IterableUtils;
import json.JsonFailureException;
import mapping.BidiMapAdapter;
import tagdefaults.DefaultTag;
import tags.Tag;

/**
 * The interfaces let one class stand in as an ad SDK init listener, an insets listener and an
 * instance factory; which of these works depends on the constructor used.
 */
public final class VariantHelper implements SDKInitStatusListener, InsetsListener, InstanceFactory {
    /**
     * kind picks behavior only in create and toString, and it labels the role of the other
     * constructors.
     */
    public final int kind;
    public Object context;
    public Object target;

    /**
     * Stores the two objects as given, unlike the (Object, Object, int) constructor, which swaps
     * them.
     */
    public VariantHelper(int mixType, Object target, Object context) {
        this.kind = mixType;
        this.target = target;
        this.context = context;
    }

    /**
     * A tag with id -1 replaces the fallback tag held in context, and any other tag goes into the
     * map under its boxed id, so a later tag with the same id overwrites an earlier one. Every
     * call also prints a line to standard output.
     */
    public final void addTag(Tag tag) {
        System.out.println("addTag==========");
        int key = tag.id;
        if (key != -1) {
            ((Map) this.target).put(new Integer(key), tag);
        } else {
            this.context = tag;
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        // target supplies the flag a and the BottomSheetBehavior in b, and context supplies the
        // view's starting paddings b, d and e, read as left, right and bottom.
        f0_2 foregroundCache = (f0_2) target;
        e1_2 newViewPadding = (e1_2) this.context;
        int paddingLeft = newViewPadding.b;
        int paddingRight = newViewPadding.d;
        int paddingBottom = newViewPadding.e;

        InsetValues basePadding = null;
        InsetValues displayCutoutPadding = null;
        // 7 and 32 are inset type masks
        basePadding = insets.getInsets(7);
        displayCutoutPadding = insets.getInsets(32);

        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) foregroundCache.b;

        // The top system inset is copied into the behavior's y field on every call, whichever
        // flags are set.
        bottomSheetBehavior.y = basePadding.top;

        // Update padding of the BottomSheet with system window insets
        boolean isRtl = CoroutineLauncher.isRtl(v);
        int bottomPadding = v.getPaddingBottom();
        int leftPadding = v.getPaddingLeft();
        int rightPadding = v.getPaddingRight();

        // The new bottom padding is the stored base plus the system window bottom inset. For
        // example, a base of 16 and an inset of 48 give 64.
        if (bottomSheetBehavior.q) {
            bottomSheetBehavior.x = insets.getSystemWindowInsetBottom();
            bottomPadding = bottomSheetBehavior.x + paddingBottom;
        }

        // In RTL the base paddings swap sides before the inset is added. For example, in RTL with
        // a base right padding of 8 and a left inset of 24, the left padding becomes 32.
        if (bottomSheetBehavior.r) {
            leftPadding = (isRtl ? paddingRight : paddingLeft) + basePadding.left;
        }

        if (bottomSheetBehavior.s) {
            rightPadding = (isRtl ? paddingLeft : paddingRight) + basePadding.right;
        }

        boolean layoutParamsChanged = false;

        // The cast assumes the view's parent uses margin-capable layout params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Margins change only when they differ from the insets, and setLayoutParams is called only
        // if at least one changed, so an unchanged layout gets no new layout request.
        if (bottomSheetBehavior.u) {
            if (layoutParams.leftMargin != basePadding.left) {
                layoutParams.leftMargin = basePadding.left;
                layoutParamsChanged = true;
            }
        }
        if (bottomSheetBehavior.v) {
            if (layoutParams.rightMargin != basePadding.right) {
                layoutParams.rightMargin = basePadding.right;
                layoutParamsChanged = true;
            }
        }
        if (bottomSheetBehavior.w) {
            if (layoutParams.topMargin != basePadding.top) {
                layoutParams.topMargin = basePadding.top;
                layoutParamsChanged = true;
            }
        }

        if (layoutParamsChanged) {
            v.setLayoutParams(layoutParams);
        }
        // Top padding is kept as it is, and each side not enabled by its flag keeps the view's
        // current value.
        v.setPadding(leftPadding, v.getPaddingTop(), rightPadding, bottomPadding);

        if (foregroundCache.a) {
            bottomSheetBehavior.o = displayCutoutPadding.bottom;
        }

        if (bottomSheetBehavior.q || foregroundCache.a) {
            bottomSheetBehavior.P();
        }
        // The insets are returned unchanged, so they also reach any other listeners further along.
        return insets;
    }

    /**
     * The lock is the target object, shared with the other work-token methods, and lookup uses
     * WorkGenerationalId equality on both spec id and generation.
     */
    public boolean contains(WorkGenerationalId id) {
        synchronized (target) {
            return ((Map) context).containsKey(id);
        }
    }

    // NOT thread safe
    public Object getOrCreateValue() {
        // The callback in target runs only while context is null, and its result is cached for
        // later calls. A null result from the callback also ends in the exception below.
        if (context == null) {
            context = ((VoidCallback) target).invoke();
        }
        if (context == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return context;
    }

    /**
     * Matches every generation of the spec. For example, with keys (a,0), (a,1) and (b,0),
     * removing "a" returns two tokens and leaves only (b,0). When nothing matches, the result is
     * empty.
     */
    public final List<WorkToken> removeByWorkSpecId(String workSpecId) {
        Intrinsics.requireParameter(workSpecId, "workSpecId");
        synchronized (target) {
            Map<WorkGenerationalId, WorkToken> map = (Map<WorkGenerationalId, WorkToken>) context;
            Map<WorkGenerationalId, WorkToken> result = new LinkedHashMap<>();

            // Matches are first copied into a separate map, because removing from the map while
            // iterating its entry set would throw ConcurrentModificationException.
            for (Map.Entry<WorkGenerationalId, WorkToken> entry : map.entrySet()) {
                if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId)) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }

            for (WorkGenerationalId id : result.keySet()) {
                ((Map) context).remove(id);
            }

            // The result follows the iteration order of the map, which is insertion order for the
            // LinkedHashMap the default constructor makes.
            return IterableUtils.toList(result.values());
        }
    }

    public final WorkToken removeById(WorkGenerationalId id) {
        Intrinsics.requireParameter(id, "id");
        synchronized (target) {
            // Returns the removed token, or null when the id was absent.
            return (WorkToken) ((Map) context).remove(id);
        }
    }

    @Override
    public Object create() {
        // Kind 12 asks InstanceAllocator for an instance of the Class in target and wraps any
        // failure with advice. Every other kind throws JsonFailureException with target as its
        // message, so target must then be a String.
        switch (kind) {
            case 12:
                Class type = (Class) target;
                try {
                    return (Object) InstanceAllocator.INSTANCE.allocate(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". " +
                            "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args "
                            +
                            "constructor may fix this problem.", e);
                }
            default:
                throw new JsonFailureException((String) target);
        }
    }

    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView) this.context).f.set(left, top, right, bottom);
        CardView cardView = (CardView) context;
        CardView.a((CardView) context, left + cardView.d.left, top + cardView.d.top, right + cardView.d.right, bottom + cardView.d.bottom);
    }

    public WorkToken getOrCreateWorkInfo(WorkGenerationalId id) {
        // Within one lock the lookup and the insert happen together, so concurrent callers with
        // the same id get the same token.
        synchronized (target) {
            Map<WorkGenerationalId, WorkToken> map = (Map<WorkGenerationalId, WorkToken>) context;
            WorkToken info = (WorkToken) map.get(id);
            if (info == null) {
                info = new WorkToken(id);
                map.put(id, info);
            }
            return info;
        }
    }

    public VariantHelper(FontFallback fontFallback) {
        // Only kind is set, and both slots stay null.
        this.kind = 5;
    }

    public VariantHelper(Object target, Object context, int kind) {
        this.kind = kind;
        // The first argument is stored in context and the second in target, the reverse of the
        // (int, Object, Object) constructor.
        this.target = context;
        this.context = target;
    }

    public VariantHelper(Context context, zzfm zzfm) {
        // Billing-logger role: logCounter and logAction read zzfm from target and send entries to
        // the f0_2 held in context.
        this.kind = 6;
        this.target = zzfm;
        this.context = new f0_2(context);
    }

    public VariantHelper(androidx.room.d0_2 delegate, int kind) {
        this.kind = kind;
        switch (kind) {
            // An identity-based set compares members by reference (==), not by equals.
            case 3:
                Intrinsics.requireParameter(delegate, "database");
                this.target = delegate;
                Set identitySet = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
                Intrinsics.requireExpressionValue(identitySet, "newSetFromMap(IdentityHashMap())");
                this.context = identitySet;
                break;
            default:
                this.target = delegate;
                this.context = new InsertAdapter(this, delegate, 3);
        }
    }

    /**
     * The kind argument is ignored and kind is always 17. context starts as a DefaultTag with id
     * -1 and is replaced only if a registered tag has id -1. For tags that share an id, the one
     * registered later wins.
     */
    public VariantHelper(int kind) {
        this.kind = 17;
        this.context = new DefaultTag(-1, new int[0]);
        target = new HashMap<>();
        addTag(new HeaderTag(1));
        addTag(new HeaderTag(0));
        addTag(new HeaderTag(3));
        addTag(new HeaderTag(2));
        addTag(new HeaderTag(4));
        addTag(new EndTag());
        addTag(new FrameTag());
        addTag(new PlacementTag(1));
        addTag(new DefinitionTag(5));
        addTag(new PlacementTag(0));
        addTag(new DefinitionTag(4));
        addTag(new DefinitionTag(3));
        addTag(new ControlTag(3));
        addTag(new BackgroundTag());
        addTag(new ShapeTag(8));
        addTag(new ShapeTag(7));
        addTag(new ShapeTag(5));
        addTag(new ShapeTag(10));
        addTag(new ShapeTag(11));
        addTag(new ShapeTag(12));
        addTag(new ShapeTag(13));
        addTag(new RemovalTag(1));
        addTag(new RemovalTag(0));
        addTag(new DefinitionTag(2));
        addTag(new DefinitionTag(1));
        addTag(new ControlTag(8));
        addTag(new TextTag(1));
        addTag(new TextTag(3));
        addTag(new FontTag(0));
        addTag(new FontTag(1));
        addTag(new ControlTag(7));
        addTag(new ShapeTag(1));
        addTag(new RemovalTag(2));
        addTag(new BitmapTag(4));
        addTag(new ShapeTag(2));
        addTag(new BitmapTag(1));
        addTag(new BitmapTag(0));
        addTag(new ShapeTag(0));
        addTag(new ButtonTag());
        addTag(new SpriteTag());
        addTag(new TextTag(0));
        addTag(new LabelTag());
        addTag(new SoundTag(0));
        addTag(new SoundTag(2));
        addTag(new SoundTag(3));
        addTag(new ShapeTag(3));
        addTag(new ProtectTag());
        addTag(new ControlTag(6));
        addTag(new ExportTag(0));
        addTag(new DefinitionTag(0));
        addTag(new SoundTag(1));
        addTag(new ImportTag(1));
        addTag(new ShapeTag(4));
        addTag(new ShapeTag(9));
        addTag(new ControlTag(1));
        addTag(new ControlTag(4));
        addTag(new ControlTag(2));
        addTag(new TextTag(2));
        addTag(new TextTag(4));
        addTag(new TextTag(5));
        addTag(new ControlTag(5));
        addTag(new ControlTag(9));
        addTag(new ScriptTag());
        addTag(new ControlTag(0));
        addTag(new ExportTag(1));
        addTag(new MetadataTag());
        addTag(new SceneTag());
        addTag(new VideoTag());
        addTag(new BitmapTag(2));
        addTag(new BinaryDataTag(0));
        addTag(new BinaryDataTag(1));
        addTag(new FilterTag());
        addTag(new MorphTag());
        addTag(new ScalingTag());
        addTag(new SymbolTag());
        addTag(new GridTag());
        addTag(new ActionTag());
        addTag(new StreamTag());
        addTag(new ImportTag(0));
        addTag(new ColorTag());
        addTag(new BitmapTag(3));
        addTag(new ShapeTag(6));
        addTag(new JpegTag());
        addTag(new LinkTag());
    }

    public VariantHelper(int kind, int c) throws NoSuchAlgorithmException {
        this.kind = kind;
        switch (kind) {
            // Kinds 8 and 9 leave both slots null.
            case 8:
            case 9:
                break;
            case 10:
                this.context = new HashMap();
                break;
            case 14:
                // Kinds 14 and 15 differ only in the adapter variant (0 or 1) and the number (5 or
                // 6) passed to the wrapper around it.
                BidiMapAdapter crc32BidiMapAdapter = new BidiMapAdapter(0);
                this.target = crc32BidiMapAdapter;
                this.context = new com.google.android.material.button.e_2(crc32BidiMapAdapter, 5);
                break;
            case 15:
                BidiMapAdapter tc = new BidiMapAdapter(1);
                this.target = tc;
                BidiMapAdapter crc32BidiMapAdapter1 = tc;
                this.context = new com.google.android.material.button.e_2(crc32BidiMapAdapter1, 6);
                break;
            case 16:
                this.target = null;
                this.context = new byte[20];
                KeyGenerator keyGenerator;
                SecureRandom random;
                try {
                    // Kind 16 keeps the first 20 of the 24 bytes of a fresh 192-bit AES key,
                    // falling back to 20 seed bytes from SecureRandom when AES is unavailable;
                    // target then becomes an empty list.
                    keyGenerator = KeyGenerator.getInstance("AES");
                    random = new SecureRandom();
                    keyGenerator.init(192, random);
                    Key key = keyGenerator.generateKey();
                    byte[] encoded = key.getEncoded();
                    byte[] dstCopy = new byte[20];
                    this.context = dstCopy;
                    System.arraycopy(encoded, 0, dstCopy, 0, 20);
                } catch (NoSuchAlgorithmException e) {
                    this.context = SecureRandom.getSeed(20);
                }
                this.target = new ArrayList();
                break;
            case 20:
                // Hex digits and the reverse table from digit character to its value
                this.target = new byte[]{'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};
                this.context = new byte[128];

                // Each digit character indexes its own value. For example, '7' (55) maps to 7 and
                // 'f' (102) maps to 15.
                for(int i=0; i<((byte[])this.target).length; i++)
                    ((byte[])this.context)[((byte[])this.target)[i]] = (byte) i;

                // Upper-case 'A'..'F' share the values of 'a'..'f'
                ((byte[])this.context)[65] = ((byte[])this.context)[97];
                ((byte[])this.context)[66] = ((byte[])this.context)[98];
                ((byte[])this.context)[67] = ((byte[])this.context)[99];
                ((byte[])this.context)[68] = ((byte[])this.context)[100];
                ((byte[])this.context)[69] = ((byte[])this.context)[101];
                ((byte[])this.context)[70] = ((byte[])this.context)[102];
                break;
            default:
                // Default role: a private lock object in target and an insertion-ordered map in
                // context, used by the work-token methods.
                this.target = new Object();
                this.context = new LinkedHashMap();
        }
    }

    public final void logCounter(zzfb zzfb) {
        // An entry is built with zzfm from target when present and the counter event, then passed
        // to the f0_2 in context. Any Throwable is swallowed and reported under the
        // "BillingLogger" tag, so logging never breaks the caller.
        try {
            zzfy zzfy = zzfz.zzv();
            zzfm zzfm2 = (zzfm) target;
            if (zzfm2 != null) {
                zzfy.zzk(zzfm2);
            }
            zzfy.zzi(zzfb);
            ((f0_2) context).e((zzfz) zzfy.zzc());
        } catch (Throwable th) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    public final void logAction(zzff zzff) {
        try {
            // Same flow as logCounter, but the event goes in through zzj instead of zzi.
            zzfy zzfy = zzfz.zzv();
            zzfm zzfm2 = (zzfm) target;
            if (zzfm2 != null) {
                zzfy.zzk(zzfm2);
            }
            zzfy.zzj(zzff);
            ((f0_2) context).e((zzfz) zzfy.zzc());
        } catch (Throwable th) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public void onInitFail(String reason) {
        // The reason becomes an AdError with code 105, and only its message is forwarded to the
        // initialization callback held in target.
        AdError adError = ViewBinder.createAdError(105, reason);
        ((InitializationCompleteCallback) this.target).onInitializationFailed(adError.getMessage());
        adError.toString();
    }

    @Override
    public void onInitSuccess() {
        ((InitializationCompleteCallback) this.target).onInitializationSucceeded();
    }

    @Override
    public String toString() {
        // Kind 2 prints target as the lower bound and context as the upper one, giving
        // "Bounds{lower=… upper=…}"; other kinds use the default Object form.
        switch (kind) {
            case 2:
                return "Bounds{lower=" + (InsetValues) target + " upper=" + (InsetValues) this.context + "}";
            default:
                return super.toString();

        }
    }

    public VariantHelper(CardView view) {
        // Card role: the card in context is what setCardPadding reads and updates.
        this.kind = 1;
        this.context = view;
    }

    public VariantHelper(CorePool corePool) {
        this.kind = 19;
        this.target = corePool;
    }
}
