/*
 * Packs many unrelated roles into one class: the int kind, fixed at construction, picks the role,
 * and the untyped value field holds the object that role works on. Most methods cast value to the
 * type they expect, so each works only on an instance built for its role. The rendering methods
 * append Kotlin-style declaration text for functions, accessors, properties, classes and
 * constructors to a StringBuilder through a DescriptorPrinter, while kind 7 turns the same visitor
 * calls into reflection objects. Other methods keep a user session, a per-thread map, a counter or
 * a filter map; decode animation downloads; forward menu and media-browser events; read lazy-list
 * layout; and resolve classes.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;
import androidx.recyclerview.widget.RecyclerView;

import io.github.jan.supabase.auth.user.UserSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;

/**
 * The interfaces are not tied to a kind, so calling a method on an instance built for another kind
 * fails with a ClassCastException when value is cast.
 */
public class Serializer2 implements MenuPresenterCallback, ValueSink, ResourceHolder, MapStore, Resolver, NeighborProvider, DescriptorVisitor, ItemEventListener, SessionStore, PositionListener {
    // Selects which of the merged roles this instance serves.
    public final int kind;
    /**
     * Role state whose runtime type depends on the constructor and kind; takeStream sets it back
     * to null.
     */
    public Object value;

    /**
     * Builds default state for a numbered kind: 5 gets a per-thread map holder, 8 whatever
     * HandlerFactory.createAsync returns for the main looper, 21 an empty AtomicState for the
     * session methods, 22 leaves value null, and any other number gets an AtomicLong counter for
     * incrementCount.
     */
    public Serializer2(int value) {
        kind = value;

        switch (value) {
            case 5:
                new ThreadLocal<>();
                this.value = new MapThreadLocal();
                break;
            case 8:
                this.value = HandlerFactory.createAsync(Looper.getMainLooper());
                break;
            case 22:
                break;
            case 21:
                var m = new AtomicState();
                // The session starts absent, so loadSession returns null until storeSession runs.
                m.value = null;
                this.value = m;
                break;

            default:
                this.value = new AtomicLong();
                break;
        }
    }

    /**
     * Visitor entry for a function: kind 7 returns a ReflectFunction bound to the ReflectContainer
     * in value; any other kind appends the declaration to the StringBuilder passed as the second
     * argument and returns VoidResult.INSTANCE.
     */
    public Object renderFunction(ResolutionScope descriptor, Object stringBuilder) {
        switch (this.kind) {
            case 7:
                return new ReflectFunction((ReflectContainer) this.value, descriptor);
            default:
                renderFunctionDeclaration(descriptor, (StringBuilder) stringBuilder);
                return VoidResult.INSTANCE;
        }
    }

    /**
     * Appends a function header in this order: context receivers, annotations, visibility,
     * modality, modifiers, fun, type parameters, extension receiver, name, value parameters,
     * return type and where clause. If the printer starts from the name, everything before the
     * name is skipped. If startFromKeyword is set, only the part before fun is skipped. value must
     * be a DescriptorPrinter.
     */
    public void renderFunctionDeclaration(ResolutionScope f, StringBuilder sb) {
        final DescriptorPrinter printer = (DescriptorPrinter) this.value;
        final RenderOptions options = printer.options;

        if (!printer.startsFromName()) {
            if (!(Boolean) options.startFromKeyword.getValue(options, RenderOptions.PROPERTIES[5])) {
                printer.renderContextReceivers(f.getContextReceivers(), sb);
                printer.renderAnnotations(sb, f, null);
                printer.renderVisibility(f.getVisibility(), sb);
                printer.renderCallableModality(f, sb);
                // One option controls two things: whether member modifiers are printed, and
                // whether the full modifier set below or suspend alone is printed.
                if ((Boolean) options.renderFunctionModifiers.getValue(options, RenderOptions.PROPERTIES[44])) {
                    printer.renderMemberModifiers(f, sb);
                }

                printer.renderOverride(f, sb);
                if ((Boolean) options.renderFunctionModifiers.getValue(options, RenderOptions.PROPERTIES[44])) {
                    // Both flags start false, so a function that is neither operator nor infix
                    // prints neither modifier.
                    var renderOperator = false;
                    var renderInfix = false;
                    if (f.isOperator()) {
                        // An inherited operator is only marked again when modifiers are always rendered.
                        boolean overridesOperator = false;
                        for (Object overridden : f.getOverridden()) {
                            if (((ResolutionScope) overridden).isOperator()) {
                                overridesOperator = true;
                                break;
                            }
                        }
                        renderOperator = !overridesOperator
                                || (Boolean) options.alwaysRenderModifiers.getValue(options, RenderOptions.PROPERTIES[39]);
                    }

                    // Same rule as for operator: with no overridden functions the loop finds
                    // nothing and infix is printed, while an infix that overrides another infix is
                    // printed only when alwaysRenderModifiers is set.
                    if (f.isInfix()) {
                        boolean overridesInfix = false;
                        for (Object overridden : f.getOverridden()) {
                            if (((ResolutionScope) overridden).isInfix()) {
                                overridesInfix = true;
                                break;
                            }
                        }
                        renderInfix = !overridesInfix
                                || (Boolean) options.alwaysRenderModifiers.getValue(options, RenderOptions.PROPERTIES[39]);
                    }

                    // The call order fixes the order of modifiers in the output: tailrec, suspend,
                    // inline, infix, operator.
                    printer.renderModifier("tailrec", f.isTailrec(), sb);
                    printer.renderModifier("suspend", f.isSuspend(), sb);
                    printer.renderModifier("inline", f.isInline(), sb);
                    printer.renderModifier("infix", renderInfix, sb);
                    printer.renderModifier("operator", renderOperator, sb);
                } else {
                    // With function modifiers disabled, only suspend is still passed to
                    // renderModifier.
                    printer.renderModifier("suspend", f.isSuspend(), sb);
                }

                printer.renderMemberKind(f, sb);
                // Verbose mode adds a marker comment for each hidden-function flag, each ending in
                // a space so that fun stays separated.
                if (printer.isVerbose()) {
                    if (f.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }

                    if (f.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }

            // Reached whenever the printer does not start from the name, including when
            // startFromKeyword skipped the prefix above.
            sb.append(printer.renderKeyword("fun"));
            sb.append(" ");
            printer.renderTypeParameters(sb, f.getTypeParameters(), true);
            DescriptorKind receiver = f.getExtensionReceiver();
            // An extension function prints its receiver's annotations with the RECEIVER use site,
            // then the receiver type and a dot, so the name follows directly, as in Type.name.
            if (receiver != null) {
                printer.renderAnnotations(sb, receiver, AnnotationUseSite.RECEIVER);
                TypeWrapper receiverType = receiver.getType();
                sb.append(printer.renderReceiverType(receiverType));
                sb.append(".");
            }
        }

        // From here on, text is appended whether or not the printer starts from the name.
        printer.renderDeclarationName(f, sb, true);

        List valueParameters = f.getValueParameters();
        printer.renderValueParameters(sb, valueParameters, f.hasSynthesizedParameterNames());
        printer.renderReceiverAfterName(f, sb);
        TypeWrapper returnType = f.getReturnType();
        // Nothing is printed when withoutReturnType is set. With renderUnitReturnType off, a
        // non-null Unit type is dropped, so a Unit function shows no ': Unit'. With the option on,
        // the type is always printed. A missing return type falls to the else branch and prints ':
        // [NULL]' in either case.
        if (!(Boolean) options.withoutReturnType.getValue(options, RenderOptions.PROPERTIES[10])) {
            if (!(Boolean) options.renderUnitReturnType.getValue(options, RenderOptions.PROPERTIES[9]) && returnType != null) {
                if (!BuiltinTypes.isConstructedFrom(returnType, BuiltinNames.UNIT)) {
                    sb.append(": ");
                    sb.append((returnType) == null ? "[NULL]" : printer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
            }
        }

        // The where clause comes after the return type and reuses the type parameters rendered
        // before the name.
        printer.renderWhereClause(f.getTypeParameters(), sb);
    }

    /**
     * Chooses by the ordinal of the accessor policy. Ordinal 0 prints the accessor's member
     * modifiers, then str followed by ' for ', then the whole corresponding property: str 'x'
     * gives 'x for ' and then the property text. Ordinal 1 renders the accessor as a function,
     * ordinal 2 prints nothing, and any other ordinal reaches Unreachable.fail.
     */
    public void renderAccessorPrefix(PropertyAccessorNode accessor, StringBuilder stringBuilder, String str) {
        DescriptorPrinter printer = (DescriptorPrinter) this.value;
        RenderOptions options = printer.options;

        int ordinal = ((AccessorRenderingPolicy) options.accessorPolicy.getValue(options, RenderOptions.PROPERTIES[32])).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return;
                }
                Unreachable.fail();
                return;
            }
            renderFunctionDeclaration(accessor, stringBuilder);
            return;
        }

        printer.renderMemberModifiers(accessor, stringBuilder);
        // str must be non-null, because concat is called on it.
        stringBuilder.append(str.concat(" for "));

        PropertyDeclaration property = accessor.getCorrespondingProperty();

        DescriptorPrinter.renderProperty(printer, property, stringBuilder);
    }

    /**
     * Kind 7 picks a reflective property object by counting the property's dispatch and extension
     * receivers; other kinds append the property text to the StringBuilder and return
     * VoidResult.INSTANCE.
     */
    public Object renderProperty(PropertyNode property, Object stringBuilder) {
        switch (this.kind) {
            case 7:
                final ReflectContainer container = (ReflectContainer) this.value;
                // Dereferences property, so a null argument fails here with a NullPointerException
                // before any receiver is read.
                property.getClass();
                // Each present receiver adds one: a property with both a dispatch and an extension
                // receiver counts 2, and one with neither counts 0.
                int receiverCount = (property.dispatchReceiver != null ? 1 : 0) + (property.extensionReceiver != null ? 1 : 0);

                // Mutable and read-only properties each have their own three classes, chosen by
                // receiverCount 0, 1 or 2.
                if (property.isVar) {
                    if (receiverCount == 0) {
                        return new DelegatedSetterAccessor(container, property);
                    } else if (receiverCount == 1) {
                        return new MutablePropertyRef1(container, property);
                    } else if (receiverCount == 2) {
                        return new MutablePropertyRef2(container, property);
                    }
                } else if (receiverCount == 0) {
                    return new ValueHolder(container, property);
                } else if (receiverCount == 1) {
                    return new ReflectiveProperty(container, property);
                } else if (receiverCount == 2) {
                    return new LazyPropertyReference(container, property);
                }

                Errors.unsupported(property, "Unsupported property: ");
                return null;

            default:
                StringBuilder sb = (StringBuilder) stringBuilder;

                property.getClass();
                DescriptorPrinter.renderProperty((DescriptorPrinter) this.value, property, sb);
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public Iterable collectSupertypes(Object o) {
        ClassMapper mapper = (ClassMapper) this.value;
        Collection collection = ((ClassDescriptorLike) o).getTypeConstructor().getSupertypes();

        List<ClassDescriptorLike> list = new ArrayList<>();
        for (Object next : collection) {
            ClassDescriptorLike classDescriptorLike = null;
            ClassifierNode classifier = ((TypeWrapper) next).getConstructor().getClassifier();
            if (classifier != null) {
                // The classifier's original, not the classifier itself, is what gets type-checked
                // and mapped.
                classifier = classifier.getOriginal();
            } else {
                classifier = null;
            }

            ClassDescriptorLike classDescriptorLike2 = classifier instanceof ClassDescriptorLike ? (ClassDescriptorLike) classifier : null;
            if (classDescriptorLike2 != null) {
                ClassDescriptorLike classDescriptorLike3 = mapper.map(classDescriptorLike2);
                if (classDescriptorLike3 == null) {
                    classDescriptorLike3 = classDescriptorLike2;
                }

                classDescriptorLike = classDescriptorLike3;
            }
            if (classDescriptorLike != null) {
                list.add(classDescriptorLike);
            }
        }
        return list;
    }

    @Override
    public Object storeSession(UserSession userSession, SessionRefreshContinuation continuation) {
        ((AtomicState) value).value = userSession;
        return VoidResult.INSTANCE;
    }

    @Override
    public Object loadSession(Continuation continuation) {
        // Returns the session last stored, or null before any store and after refreshSession has
        // cleared it.
        return (UserSession) ((AtomicState) value).value;
    }

    @Override
    public void onSelected(int i) {

    }

    @Override
    public void clear() {
        ThreadLocal threadLocal = (MapThreadLocal) value;
        Map map = (Map) threadLocal.get();
        if (map != null) {
            map.clear();
            // remove runs after clear, so the next getEntries on this thread returns null rather
            // than an empty map.
            threadLocal.remove();
        }
    }

    @Override
    public Object refreshSession(SuspendContinuation continuation) {
        ((AtomicState) value).value = null;
        return VoidResult.INSTANCE;
    }

    @Override
    public Map getEntries() {
        Map map = (Map) ((MapThreadLocal) this.value).get();

        return (map == null ? null : new HashMap(map));
    }

    @Override
    public void onProgressChanged(int i, float v) {

    }

    @Override
    public void incrementCount() {
        ((AtomicLong) this.value).getAndAdd(1);
    }

    @Override
    public Object getHolderValue(ArrayList list) {
        return (StoredResult) value;
    }

    @Override
    public void putAll(Map map) {
        map = new HashMap<>(map);
        ((MapThreadLocal) this.value).set(map);
    }

    @Override
    public void onDeleted(int i) {

    }

    /**
     * Decodes s with the TextCodec in value, using the serializer that serializerFor returns for
     * the default settings and the given source.
     */
    public Object resolveValue(PlaybackSource playbackSource, String s) {
        Object result = ((TextCodec) value).decode((ValueSerializer) BinaryEncoder.serializerFor(DefaultSettingsHolder.DEFAULT_SETTINGS, playbackSource), s);
        return result;
    }

    /**
     * Encodes e with the same serializer lookup that resolveValue uses for decoding.
     */
    public String resolveString(PlaybackSource playbackSource, Object e) {
        return ((TextCodec) value).encode((ValueSerializer) BinaryEncoder.serializerFor(DefaultSettingsHolder.DEFAULT_SETTINGS, playbackSource), e);
    }

    /**
     * Adds one 'code.obj' entry to the list stored under str in the map held in value: operator
     * code c and obj 5 add 'c.5'. A missing key starts from the empty list. The new list is built
     * with plus and put back under str rather than changed in place.
     */
    public void appendToList(String str, FilterOperator operator, Object obj) {
        Map map = (Map) value;
        Map mapCopy = MapUtils.copyMap(map);
        List lst = (List) mapCopy.get(str);
        if (lst == null) {
            lst = EmptyList2.INSTANCE;
        }

        map.put(str, CollectionUtils.plus(lst, ListUtils.listOf(operator.code + "." + obj)));
    }

    @Override
    public ResolvedClass findClassifier(ClassRequest request) {
        FilterBase filterBase = (FilterBase) value;

        ClassIdentifier classId = request.packageName;

        ArrayList<ContentDataSource> arr = new ArrayList<>();
        filterBase.collectFragments(classId, arr);
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            ContentDataSource source = (ContentDataSource) it.next();
            ResolvedClass resolved = null;
            if (source instanceof FunctionDescriptorBase) {
                resolved = ((FunctionDescriptorBase) source).resolver.findClassifier(request);
            }

            if (resolved != null) {
                return resolved;
            }
        }
        return null;
    }

    public Object parseExpression(String str) throws ParseError {
        // Reads str as JSON into an instance of the Class held in value; the method declares
        // ParseError for input the reader rejects.
        return (new JsonObjectReader(new JsonTokenizer(new StringReader(str)))).read((Class) this.value);
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (menuBuilder instanceof SubMenuBuilder) {
            menuBuilder.getRootMenu().close(false);
        }

        MenuPresenterCallback callback = ((androidx.appcompat.widget.d) this.value).e;

        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        androidx.appcompat.widget.d presenter = (androidx.appcompat.widget.d) this.value;

        if (menuBuilder != presenter.c) {
            presenter.I = ((SubMenuBuilder) menuBuilder).getItem().getItemId();
            MenuPresenterCallback callback = presenter.e;
            if (callback != null) {
                return callback.onOpenSubMenu(menuBuilder);
            }
        }

        return false;
    }


    /**
     * Picks a decoder from the content type str2, falling back to the path of str. Zip types or a
     * .lottie path are read as a zip archive, gzip types or a .tgs path as gzipped JSON, and
     * anything else as plain JSON. With str3 null the stream is parsed directly with no cache key.
     * Otherwise the body is first written to a cache file through the AnimationCache in value,
     * then parsed from that file with str as the key.
     */
    public CompositionResult loadAnimation(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {

        final AnimationCache _this = (AnimationCache) this.value;

        // A missing content type counts as JSON, so the last branch is taken unless the path ends
        // in .lottie or .tgs.
        if (str2 == null) {
            str2 = "application/json";
        }

        CacheFileType fileExtension;
        CompositionResult lottieComposition;
        // Splitting on '?' drops the query string, so 'a/b.lottie?x=1' is checked as 'a/b.lottie';
        // contains also matches types that carry parameters after the type name.
        if (str2.contains("application/zip") ||
                str2.contains("application/x-zip") ||
                str2.contains("application/x-zip-compressed") ||
                str.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.trace();
            fileExtension = CacheFileType.ZIP;
            lottieComposition =
                    (str3 == null ?
                            CompositionFactory.fromZipStream(
                                    context,
                                    new ZipInputStream(inputStream),
                                    null) :
                            CompositionFactory.fromZipStream(
                                    context,
                                    new ZipInputStream(
                                            new FileInputStream(
                                                    _this.writeToCache(
                                                            str,
                                                            inputStream,
                                                            fileExtension))),
                                            str
                            )
                    );
        } else if (str2.contains("application/gzip") ||
                str2.contains("application/x-gzip") ||
                str.split("\\?")[0].endsWith(".tgs") ) {
            DebugLog.trace();
            fileExtension = CacheFileType.GZIP;
            lottieComposition =
                    (str3 == null ?
                            CompositionFactory.fromJsonStream(
                                    new GZIPInputStream(
                                            inputStream),
                                    null
                            ) :
                            CompositionFactory.fromJsonStream(
                                    new GZIPInputStream(
                                            new FileInputStream(
                                                    _this.writeToCache(
                                                            str,
                                                            inputStream,
                                                            fileExtension)
                                            )
                                    ),
                                    str
                            )
                    );
        } else {
            DebugLog.trace();
            fileExtension = CacheFileType.JSON;
            lottieComposition =
                    (str3 == null ?
                            CompositionFactory.fromJsonStream(
                                    inputStream,
                                    null
                            ) :
                            CompositionFactory.fromJsonStream(
                            new FileInputStream(
                                    _this.writeToCache(str, inputStream, fileExtension)
                                            .getAbsolutePath()
                            ),
                            str
                    ));
        }

        // A successfully parsed download is promoted from its temporary cache file.
        if (str3 != null && lottieComposition.value != null) {
            // cacheFileName with true gives the temporary name the body was written under. Every
            // '.temp' in the absolute path is then removed to get the final name: '/c/a.temp.json'
            // becomes '/c/a.json'.
            String str5 = AnimationCache.cacheFileName(str, fileExtension, true);
            File file = new File(_this.cacheDir(), str5);
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean zRenameTo = file.renameTo(file2);
            file2.toString();
            DebugLog.trace();
            // A failed rename only logs a warning; the parsed result is still returned.
            if (!zRenameTo) {
                DebugLog.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }

        return lottieComposition;

    }

    /**
     * Turns padding into the usable span along the main axis: the viewport height for a vertical
     * list, the width for a horizontal one. The span runs from start to size minus end, so a
     * vertical list 1000 tall with padding 16 and 24 gives 16 to 976.
     */
    public VisibleRange computeSnapPosition(CollectionScrollPadding collectionScrollPadding) {
        float start = collectionScrollPadding.start;
        float end = collectionScrollPadding.end;
        int h;
        LazyListLayoutInfo lazyListLayoutInfo = (LazyListLayoutInfo) value;
        Orientation orientation = lazyListLayoutInfo.getOrientation();
        switch (orientation) {
            case Vertical:
                h = IntSize.getHeight_impl(lazyListLayoutInfo.getViewportSize_YbymL2g());
                break;
            case Horizontal:
                h = IntSize.getWidth_impl(lazyListLayoutInfo.getViewportSize_YbymL2g());
                break;
            default:
                Unreachable.fail();
                return null;
        }
        return new VisibleRange(start, h - end);
    }

    /**
     * Wraps each visible item from the layout info in value together with the list's orientation.
     * The list is presized from the iterable's size, with 10 as the fallback capacity.
     */
    public ArrayList getVisibleItemInfos() {
        LazyListLayoutInfo lazyListLayoutInfo = (LazyListLayoutInfo) this.value;
        Iterable visibleItemsInfo = lazyListLayoutInfo.getVisibleItemsInfo();
        ArrayList arrayList = new ArrayList(SizeHints.collectionSizeOrDefault(visibleItemsInfo, 10));
        for (Object lazyListItem : visibleItemsInfo) {
            arrayList.add(new LazyItemInfo((LazyListItemInfo) lazyListItem, lazyListLayoutInfo.getOrientation()));
        }
        return arrayList;
    }

    /**
     * Builds the operand as the values joined by commas inside parentheses, with no quoting: [1,
     * 2, 3] gives '(1,2,3)'. It is then added to column's list under the IN operator.
     */
    public void addInFilter(String column, List values) {
        String joined = StringUtils.appendAndClose(new StringBuilder("("), CollectionUtils.joinToString(values, ",", null, null, null, 62), ')');
        appendToList(column, FilterOperator.IN, joined);
    }

    /**
     * Hands the stream over once: value is cleared, so a second call returns null and only the
     * first caller holds the stream.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) this.value;
        this.value = null;
        return inputStream;
    }

    // Prints the stored name/value pairs one per line.
    @Override
    public String toString() {

        // Only kind 13 holds the flat name/value String array; other kinds fall back to
        // Object.toString.
        if (this.kind != 13) {
            return super.toString();
        }

        StringBuilder sb = new StringBuilder();
        String[] namesAndValues = (String[]) this.value;
        // Pairs are counted by halving the array length, so a trailing unpaired name is never
        // printed. For example, ['A','1','B','2'] prints 'A: 1\nB: 2\n'.
        int length = namesAndValues.length / 2;

        for (int i = 0; i < length; i++) {
            sb.append((i * 2 >= 0 && i * 2 < namesAndValues.length) ? namesAndValues[i * 2] : null);

            int keyIndex = i * 2;
            sb.append(": ");
            sb.append((keyIndex + 1 >= 0 && keyIndex + 1 < namesAndValues.length) ? namesAndValues[keyIndex + 1] : null);

            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Packs the media id and both option bundles into one Bundle and sends it as message 3. The
     * item list is added only when non-null, and is copied into an ArrayList when it is another
     * List type, because putParcelableArrayList takes an ArrayList.
     */
    public void sendChildrenQuery(String mediaId, List list, Bundle options, Bundle notifyOptions) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putString("data_media_item_id", mediaId);
        bundle.putBundle("data_options", options);
        bundle.putBundle("data_notify_children_changed_options", notifyOptions);

        if (list != null) {
            bundle.putParcelableArrayList("data_media_item_list", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        }

        this.sendMessage(3, bundle);
    }



    /**
     * Tells the RecyclerView in value about the detach and clears the child's animation before
     * removal. If there is no child at i, removeViewAt is still called.
     */
    public void removeChildAt(int i) {

        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);

        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }

        recyclerView.removeViewAt(i);
    }

    // Nested classes are looked up through their outer class, top-level ones through their package.
    public ClassDescriptorLike findClass(JavaClassWrapper javaClass) {
        ClassIdentifier fqName = javaClass.getFqName();
        // getDeclaringClass is null for a top-level class, which then takes the package branch
        // below.
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClassWrapper outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassWrapper(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            // The recursion walks outward to the top-level class and then looks up each simple
            // name in the outer class's inner scope. A missing step at any level gives null.
            ClassDescriptorLike outerDescriptor = findClass(outerClass);
            ClassScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.getInnerScope();
            } else {
                scope = null;
            }
            ClassifierNode classifier;
            if (scope != null) {
                classifier = scope.getClassifier(javaClass.getSimpleName(), LookupSource.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof ClassDescriptorLike) {
                return (ClassDescriptorLike) classifier;
            }
        } else if (fqName != null) {
            // Asks the PackageProvider in value for the package named by the parent of the fully
            // qualified name. When a fragment comes back, its class resolver looks the class up by
            // simple name.
            PackageFragmentNode fragment = (PackageFragmentNode) CollectionUtils.firstOrNull(ListUtils.listOf(((PackageProvider) value).getPackageFragments(fqName.parent())));
            if (fragment != null) {
                JavaClassResolver resolver = fragment.context.classResolver;
                return resolver.resolveClass(javaClass.getSimpleName(), javaClass);
            }
        }
        return null;
    }

    public void sendMessage(int what, Bundle bundle) throws RemoteException {
        // Takes a Message from the pool, sets what, arg1 2 and the bundle, and sends it through
        // the Messenger in value; a RemoteException from send reaches the caller.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        message.setData(bundle);
        ((Messenger) value).send(message);
    }

    /**
     * Kind 7 returns null. Other kinds append a class header: modifiers and keyword unless
     * starting from the name, then the name or the companion wording, type parameters, primary
     * constructor, supertypes and where clause.
     */
    public Object renderClass(ClassDescriptorLike classDescriptor, Object data) {
        switch (this.kind) {
            case 7:
                return null;
            default:
                {
                    StringBuilder builder = (StringBuilder) data;
                    DescriptorPrinter printer = (DescriptorPrinter) this.value;
                    RenderOptions options = printer.options;
                    // Enum entries skip visibility here and skip the whole tail of type
                    // parameters, constructor, supertypes and where clause below.
                    boolean isEnumEntry = classDescriptor.getKind() == ClassCategory.ENUM_ENTRY;
                    if (!printer.startsFromName()) {
                        printer.renderContextReceivers(classDescriptor.getContextReceivers(), builder);
                        printer.renderAnnotations(builder, classDescriptor, null);
                        if (!isEnumEntry) {
                            printer.renderVisibility(classDescriptor.getVisibility(), builder);
                        }
                        // Modality is left out where the kind already implies it: abstract for an
                        // interface and final for a singleton kind.
                        if ((classDescriptor.getKind() != ClassCategory.INTERFACE || classDescriptor.getModality() != ModalityKind.ABSTRACT)
                                && (!classDescriptor.getKind().isSingleton() || classDescriptor.getModality() != ModalityKind.FINAL)) {
                            ModalityKind modality = classDescriptor.getModality();
                            printer.renderModality(modality, builder, DescriptorPrinter.defaultModality(classDescriptor));
                        }
                        printer.renderMemberModifiers(classDescriptor, builder);
                        // Each of these modifiers needs both the printer's enabled modifier set
                        // and the matching flag on the class.
                        printer.renderModifier("inner", printer.modifiers().contains(ModifierKind.INNER) && classDescriptor.isInner(), builder);
                        printer.renderModifier("data", printer.modifiers().contains(ModifierKind.DATA) && classDescriptor.isData(), builder);
                        printer.renderModifier("inline", printer.modifiers().contains(ModifierKind.INLINE) && classDescriptor.isInline(), builder);
                        printer.renderModifier("value", printer.modifiers().contains(ModifierKind.VALUE) && classDescriptor.isValue(), builder);
                        printer.renderModifier("fun", printer.modifiers().contains(ModifierKind.FUN) && classDescriptor.isFun(), builder);
                        String keyword;
                        // A companion object prints 'companion object' whatever its kind ordinal
                        // is.
                        if (classDescriptor.isCompanionObject()) {
                            keyword = "companion object";
                        } else {
                            switch (classDescriptor.getKind().ordinal()) {
                                case 0:
                                    keyword = "class";
                                    break;
                                case 1:
                                    keyword = "interface";
                                    break;
                                case 2:
                                    keyword = "enum class";
                                    break;
                                case 3:
                                    keyword = "enum entry";
                                    break;
                                case 4:
                                    keyword = "annotation class";
                                    break;
                                case 5:
                                    keyword = "object";
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        }
                        builder.append(printer.renderKeyword(keyword));
                    }
                    // A companion with renderCompanionObjectName gets 'of' plus its container's
                    // name. Its own name is added only in verbose mode or when it differs from the
                    // default companion name, so a default-named companion of Foo prints
                    // 'companion object of Foo'.
                    if (!DescriptorChecks.isCompanion(classDescriptor)) {
                        if (!printer.startsFromName()) {
                            DescriptorPrinter.appendSpace(builder);
                        }
                        printer.renderDeclarationName(classDescriptor, builder, true);
                    } else {
                        if ((Boolean) options.renderCompanionObjectName.getValue(options, RenderOptions.PROPERTIES[31])) {
                            // When the printer starts from the name, the keyword was not printed
                            // above, so it is added here.
                            if (printer.startsFromName()) {
                                builder.append("companion object");
                            }
                            DescriptorPrinter.appendSpace(builder);
                            DeclarationNode container = classDescriptor.getContainingDeclaration();
                            if (container != null) {
                                builder.append("of ");
                                builder.append(printer.renderIdentifier(container.getName(), false));
                            }
                        }
                        if (printer.isVerbose() || !BinaryEncoder.areEqual(classDescriptor.getName(), SpecialIdentifiers.DEFAULT_COMPANION_NAME)) {
                            if (!printer.startsFromName()) {
                                DescriptorPrinter.appendSpace(builder);
                            }
                            builder.append(printer.renderIdentifier(classDescriptor.getName(), true));
                        }
                    }
                    if (!isEnumEntry) {
                        List typeParameters = classDescriptor.getDeclaredTypeParameters();
                        printer.renderTypeParameters(builder, typeParameters, false);
                        printer.renderCapturedTypeParameters(classDescriptor, builder);
                        // Singleton kinds never show a primary constructor.
                        if (!classDescriptor.getKind().isSingleton()
                                && (Boolean) options.renderPrimaryConstructor.getValue(options, RenderOptions.PROPERTIES[7])) {
                            ConstructorNode primaryConstructor = classDescriptor.getPrimaryConstructor();
                            if (primaryConstructor != null) {
                                builder.append(" ");
                                printer.renderAnnotations(builder, primaryConstructor, null);
                                printer.renderVisibility(primaryConstructor.getVisibility(), builder);
                                builder.append(printer.renderKeyword("constructor"));
                                printer.renderValueParameters(builder, primaryConstructor.getValueParameters(), primaryConstructor.hasSynthesizedParameterNames());
                            }
                        }
                        // No supertype list is printed when withoutSuperTypes is set or when the
                        // class's default type is Nothing.
                        if (!(Boolean) options.withoutSuperTypes.getValue(options, RenderOptions.PROPERTIES[22])
                                && !BuiltinTypes.isNothing(classDescriptor.getDefaultType())) {
                            Collection supertypes = classDescriptor.getTypeConstructor().getSupertypes();
                            // A lone Any supertype is not printed.
                            if (!supertypes.isEmpty()
                                    && (supertypes.size() != 1 || !BuiltinTypes.isAny((TypeWrapper) supertypes.iterator().next()))) {
                                DescriptorPrinter.appendSpace(builder);
                                builder.append(": ");
                                CollectionUtils.joinTo((Iterable) supertypes, builder, ", ", null, null, new SupertypeRenderer(printer, 1), 60);
                            }
                        }
                        printer.renderWhereClause(typeParameters, builder);
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }

    /**
     * Kind 7 handles the constructor as a function through renderFunction. Other kinds append
     * annotations, visibility, the constructor keyword, optionally the owner name and type
     * parameters, the value parameters, and a this(...) delegation.
     */
    public Object renderConstructor(ConstructorNode constructor, Object data) {
        switch (this.kind) {
            case 7:
                return renderFunction(constructor, data);
            default:
                {
                    boolean isPrimary = constructor.isPrimary;
                    StringBuilder builder = (StringBuilder) data;
                    DescriptorPrinter printer = (DescriptorPrinter) this.value;
                    printer.renderAnnotations(builder, constructor, null);
                    RenderOptions options = printer.options;
                    boolean visibilityRendered;
                    // A sealed class's constructor visibility is skipped unless
                    // alwaysRenderConstructorVisibility is set.
                    if ((Boolean) options.alwaysRenderConstructorVisibility.getValue(options, RenderOptions.PROPERTIES[13])
                            || constructor.getOwnerClass().getModality() != ModalityKind.SEALED) {
                        visibilityRendered = printer.renderVisibility(constructor.getVisibility(), builder);
                    } else {
                        visibilityRendered = false;
                    }
                    printer.renderMemberKind(constructor, builder);
                    // The keyword is printed when the option forces it, for a secondary
                    // constructor, or when visibility was printed. Only a primary constructor with
                    // nothing printed before it omits the keyword.
                    boolean renderKeyword = (Boolean) options.renderConstructorKeyword.getValue(options, RenderOptions.PROPERTIES[40])
                            || !isPrimary || visibilityRendered;
                    if (renderKeyword) {
                        builder.append(printer.renderKeyword("constructor"));
                    }
                    ClassDescriptorLike owner = constructor.getConstructedClass();
                    if ((Boolean) options.renderConstructorOwner.getValue(options, RenderOptions.PROPERTIES[25])) {
                        if (renderKeyword) {
                            builder.append(" ");
                        }
                        printer.renderDeclarationName(owner, builder, true);
                        printer.renderTypeParameters(builder, constructor.getTypeParameters(), false);
                    }
                    List valueParameters = constructor.getValueParameters();
                    printer.renderValueParameters(builder, valueParameters, constructor.hasSynthesizedParameterNames());
                    // Delegation is shown only for a secondary constructor whose class has a
                    // primary constructor. For a primary (a: Int, b: Int = 0), only a is passed to
                    // the argument renderer.
                    if ((Boolean) options.renderConstructorDelegation.getValue(options, RenderOptions.PROPERTIES[15]) && !isPrimary) {
                        CallableNode primaryConstructor = owner.getPrimaryConstructor();
                        if (primaryConstructor != null) {
                            Iterable parameters = primaryConstructor.getValueParameters();
                            // Parameters without a default value must be passed on to this(...).
                            ArrayList requiredParameters = new ArrayList<>();
                            for (Object parameter : parameters) {
                                ValueParameterNode valueParameter = (ValueParameterNode) parameter;
                                if (!valueParameter.hasDefaultValue() && valueParameter.varargType == null) {
                                    requiredParameters.add(parameter);
                                }
                            }
                            // With no required parameters nothing is appended, not even this().
                            if (!requiredParameters.isEmpty()) {
                                builder.append(" : ");
                                builder.append(printer.renderKeyword("this"));
                                builder.append(CollectionUtils.joinToString(requiredParameters, ", ", "(", ")", RenderFunctions.PARAMETER_ARGUMENT, 24));
                            }
                        }
                    }
                    // The where clause is printed only together with the owner name and type
                    // parameters above.
                    if ((Boolean) options.renderConstructorOwner.getValue(options, RenderOptions.PROPERTIES[25])) {
                        printer.renderWhereClause(constructor.getTypeParameters(), builder);
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }

    /**
     * Kind 25 keeping a map. When bit 2 of i is set, the passed cache is ignored and a fresh
     * insertion-ordered LinkedHashMap is used. owner is not stored.
     */
    public Serializer2(ComposeWriterHelper owner, Map cache, int i) {

        this.kind = 25;
        if ((i & 2) != 0) {
            cache = new LinkedHashMap();
        }
        this.value = cache;

    }

    /**
     * Stores any value under any kind with no check that they match; later casts decide whether
     * calls work.
     */
    public Serializer2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 0 around the AnimationCache that loadAnimation reads; config is not kept.
     */
    public Serializer2(AnimationCache cache, CacheConfig config) {
        this.kind = 0;
        this.value = cache;
    }

    public Serializer2(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 14;
        // Wraps the content URI, its description and the link URI in an InputContentInfo.
        this.value = new InputContentInfo(uri, clipDescription, uri2);
    }

    public Serializer2(HeadersBuilder builder) {
        this.kind = 13;

        ArrayList l = builder.namesAndValues;
        // toArray copies the builder's list, so later changes to the builder do not show in
        // toString.
        this.value = l.toArray(new String[l.size()]);
    }

    public Serializer2(TextView textView) {
        this.kind = 11;
        // Kind 11 holds a TextViewEmojiSupport built for textView.
        this.value = new TextViewEmojiSupport(textView);
    }
}
