// R8 merged this case of a Compose text field decoration box restart (R8-renamed library classes for its defaults, visual transformation, interaction source, colours, padding and container) into ScheduleActionLambda; nothing in this program constructs it (case 0, RoomPanel's restart, stays in the class), so it stays out of the build
package analytics;

import u2d1u2bd.u2bbu2ca_2;
import app.dispatch6.u2bdu2c9_2;

            default: {
                final u5d9u2c6.u2bdu2bd_2 receiver = (u5d9u2c6.u2bdu2bd_2) this.owner;
                final Function2 content = (Function2) this.modifier;
                final u640u2071.u2c9u2c9_2 transformation = (u640u2071.u2c9u2c9_2) this.message;
                final u2d1u2bb.u2ce_2 interactionSource = (u2d1u2bb.u2ce_2) this.onCancel;
                final Function2 secondContent = (Function2) this.detail;
                final u2bdu2c9_2 colors = (u2bdu2c9_2) this.footer;
                final u2bbu2ca_2 padding = (u2bbu2ca_2) this.state;
                final u5d9u1d4e.u2bd_2 container = (u5d9u1d4e.u2bd_2) this.option;
                final Composer composer = (Composer) p1;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // Here tag goes first and enabled third, unlike Content in case 0. The casts above
                // must match what the second constructor stored in each slot.
                receiver.ʼ(this.tag, content, this.enabled, transformation, interactionSource, secondContent, colors, padding, container, composer, flags);
                break;
            }

    /**
     * text is stored in tag and content in modifier. Changing which slot gets which argument
     * breaks the casts in the default branch.
     */
    public ScheduleActionLambda(u5d9u2c6.u2bdu2bd_2 receiver,
                            String text,
                            Function2 content,
                            boolean initialEnabled,
                            u640u2071.u2c9u2c9_2 transformation,
                            u2d1u2bb.u2ce_2 interactionSource,
                            Function2 secondContent,
                            u2bdu2c9_2 colors,
                            u2bbu2ca_2 padding,
                            u5d9u1d4e.u2bd_2 container,
                            int initialBits) {
        caseIndex = 1;
        this.owner = receiver;
        this.tag = text;
        this.modifier = content;
        this.enabled = initialEnabled;
        this.message = transformation;
        this.onCancel = interactionSource;
        this.detail = secondContent;
        this.footer = colors;
        this.state = padding;
        this.option = container;
        this.changedFlags = initialBits;
    }
