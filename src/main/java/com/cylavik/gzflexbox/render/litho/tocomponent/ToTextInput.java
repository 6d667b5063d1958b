/*
 * Maps template attributes for an editable text field onto a Litho TextInput builder. The property
 * table pairs each key with a type code, optional enum values and an action that writes the
 * converted value into the builder, and getPropDefinitionMap exposes it. createImpl adds nothing
 * beyond building the component, so any configuration has to come from these actions.
 */
package com.cylavik.gzflexbox.render.litho.tocomponent;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputType;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.TextInput;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.render.litho.base.ComponentWrapper;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.component.RootComponent;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinition;
import com.cylavik.gzflexbox.render.litho.prop.PropDefinitionMap;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.internal.Script;

public class ToTextInput extends ToComponent<TextInput.Builder> {
    /**
     * Instance table, so each ToTextInput carries its own definitions. The inputType enums combine
     * a class with variation flags: "password" is TYPE_CLASS_TEXT with
     * TYPE_TEXT_VARIATION_PASSWORD, "number" allows a sign, and "numberDecimal" allows a decimal
     * point.
     */
    private PropDefinitionMap textInput = new PropDefinitionMap()
            .addPropDefinition("initialText", new PropDefinition.Builder()
                    .setKeyName("initialText").setType(221)
                    .addAction((TextInput.Builder builder, Object data) -> {
                        // The value is passed as a plain string, with none of the HTML handling
                        // that the Text renderer applies.
                        builder.initialText((String) data);
                    }).build())
            .addPropDefinition("hint", new PropDefinition.Builder()
                    .setKeyName("hint").setType(221)
                    .addAction((TextInput.Builder builder, Object data) -> {
                        builder.hint((String) data);
                    }).build())
            .addPropDefinition("multiLine", new PropDefinition.Builder()
                    .setKeyName("multiLine").setType(225)
                    .addAction((TextInput.Builder builder, Object data) -> {
                        // The primitive cast unboxes the value, so a null here throws a
                        // NullPointerException.
                        builder.multiline((boolean) data);
                    }).build())
            .addPropDefinition("hintColor", new PropDefinition.Builder()
                    .setKeyName("hintColor").setType(221)
                    .addAction((TextInput.Builder builder, Object data) -> {
                        // ColorStateList.valueOf gives one color for every state. An invalid color
                        // string makes Color.parseColor throw, and this action has no catch,
                        // unlike textColor on Text.
                        builder.hintColorStateList(ColorStateList.valueOf(Color.parseColor((String) data)));
                    }).build())
            .addPropDefinition("textColor", new PropDefinition.Builder()
                    .setKeyName("textColor").setType(221)
                    .addAction((TextInput.Builder builder, Object data) -> {
                        // Uses the same single-color wrapping as hintColor, applied to the entered
                        // text instead of the hint.
                        builder.textColorStateList(ColorStateList.valueOf(Color.parseColor((String) data)));
                    }).build())
            .addPropDefinition("textSize", new PropDefinition.Builder()
                    .setKeyName("textSize").setType(222)
                    .addAction((TextInput.Builder builder, Object data) -> builder.textSizeDip((int) data)).build())
            .addPropDefinition("maxLines", new PropDefinition.Builder()
                    .setKeyName("maxLines").setType(222)
                    .addAction((TextInput.Builder builder, Object data) -> builder.maxLines((Integer) data)).build())
            .addPropDefinition("minLines", new PropDefinition.Builder()
                    .setKeyName("minLines").setType(222)
                    .addAction((TextInput.Builder builder, Object data) -> builder.minLines((Integer) data)).build())
            .addPropDefinition("inputType", new PropDefinition.Builder()
                    .setKeyName("inputType").setType(224)
                    .addEnum("text", InputType.TYPE_CLASS_TEXT)
                    .addEnum("password", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .addEnum("number", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED)
                    .addEnum("numberDecimal", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .addEnum("phone", InputType.TYPE_CLASS_PHONE)
                    .addEnum("datetime", InputType.TYPE_CLASS_DATETIME)
                    .addAction((TextInput.Builder builder, Object data) -> builder.inputType((int) data)).build())
            .addPropDefinition("onTextChanged", new PropDefinition.Builder()
                    .setKeyName("onTextChanged").setType(226)
                    .addAction(((TextInput.Builder builder, Object data) -> {
                        // The prop arrives as a JEXL Script, which RootComponent.onTextChangeEvent
                        // wraps into the text-changed handler together with the builder's own
                        // context.
                        builder.textChangedEventHandler(RootComponent.onTextChangeEvent(
                                builder.getContext(),
                                (Script) data
                        ));
                    }))
                    .build());


    public ToTextInput(TemplateNode node, ComponentContext componentContext, JexlContext jexlContext) {
        super(node, componentContext, jexlContext);
    }

    @Override
    public PropDefinitionMap getPropDefinitionMap() {
        return textInput;
    }

    @Override
    public ComponentWrapper createImpl(TextInput.Builder builder) {
        // No extra processing happens here; the builder is built exactly as the property actions
        // configured it.
        return ComponentWrapper.wrapperSingle(builder.build());
    }

    @Override
    public TextInput.Builder createBuilder() {
        return TextInput.create(componentContext);
    }
}
