/*
 * Builds a single lookup table from X11 keysym integers to their symbolic names. The table is
 * filled completely while the class initializes and is read through the static field sym. A lookup
 * takes a keysym as an Integer and returns its name, or null when no put below uses that value.
 * The puts are grouped by keysym set (keyboard functions, Latin, kana, Arabic, Cyrillic, Greek,
 * Hebrew, Thai, Hangul, Armenian, Georgian, Braille), but HashMap keeps no insertion order, so
 * that grouping exists only in the source. Many values are put more than once under different
 * names, so the order of the puts decides which alias a lookup returns, and moving a line can
 * change the answer for a value.
 */
package com.hcl.xdis.generated;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no methods and no instance state; its only member is the static map sym, so code uses it as
 * keysyms.sym.get(value) without creating an object. Being final, it cannot be subclassed to add
 * or override entries.
 */
public final class keysyms {

    // X11 keysym values mapped to their names; where several names share a value, the last one put wins.
    public static final Map<Integer, String> sym = new HashMap<Integer, String>() {
        {
            // The map is an anonymous HashMap subclass whose instance initializer makes these put
            // calls, so every entry exists before the constructor returns and before sym is
            // assigned. Java class initialization then makes the full map visible to any thread
            // that first touches keysyms. VoidSymbol's key is 0x00ffffff, written with six hex
            // digits, and it is a separate key from Delete's 0x0000ffff below. Keys are Integer,
            // so sym.get('a') boxes to Character and sym.get(65L) boxes to Long, and neither
            // equals an Integer key, so both return null. Pass an int instead, such as (int) 'a'.
            put(0xffffff, "VoidSymbol");




            // TTY function keys sit at 0xff00 plus the matching ASCII control code. For example,
            // BackSpace is 0xff00 + 0x08, Tab is 0xff00 + 0x09 and Return is 0xff00 + 0x0d. Their
            // keys therefore never clash with the plain ASCII entries further down, where 0x09 or
            // 0x0d has no entry at all. sym.get(0x08) returns null; only 0xff08 gives "BackSpace".
            put(0x0000ff08, "BackSpace");
            put(0x0000ff09, "Tab");
            put(0x0000ff0a, "Linefeed");
            put(0x0000ff0b, "Clear");
            put(0x0000ff0d, "Return");
            put(0x0000ff13, "Pause");
            put(0x0000ff14, "Scroll_Lock");
            put(0x0000ff15, "Sys_Req");
            // Escape follows the same rule: 0xff00 + 0x1b, the ASCII escape code, gives 0xff1b.
            put(0x0000ff1b, "Escape");
            // Delete is the only TTY key here that is not 0xff00 plus a control code; its key is
            // 0xffff, the top of the 16-bit function-key range. It stays distinct from
            // VoidSymbol's 0xffffff because the map compares whole int values.
            put(0x0000ffff, "Delete");


            // Multi_key keeps its name because no later line reuses 0xff20. The four input-method
            // names that follow are all replaced later. Codeinput's 0xff37 is overwritten first by
            // Kanji_Bangou and then by Hangul_Codeinput. 0xff3c, 0xff3d and 0xff3e end up as the
            // Hangul_ candidate names, so sym.get(0xff3c) returns "Hangul_SingleCandidate", never
            // "SingleCandidate".
            put(0x0000ff20, "Multi_key");
            put(0x0000ff37, "Codeinput");
            put(0x0000ff3c, "SingleCandidate");
            put(0x0000ff3d, "MultipleCandidate");
            put(0x0000ff3e, "PreviousCandidate");



            // Japanese input keys fill 0xff21 through 0xff30 in steps of one, and most values get
            // a single name. The exceptions are 0xff23, which is put twice in a row, and the
            // Kanji_Bangou, Zen_Koho and Mae_Koho lines, which reuse values from the block above.
            put(0x0000ff21, "Kanji");
            put(0x0000ff22, "Muhenkan");
            put(0x0000ff23, "Henkan_Mode");
            // Henkan reuses 0xff23 straight after Henkan_Mode, so the map keeps "Henkan". A
            // reverse search of the values for "Henkan_Mode" finds nothing.
            put(0x0000ff23, "Henkan");
            put(0x0000ff24, "Romaji");
            put(0x0000ff25, "Hiragana");
            put(0x0000ff26, "Katakana");
            put(0x0000ff27, "Hiragana_Katakana");
            put(0x0000ff28, "Zenkaku");
            put(0x0000ff29, "Hankaku");
            put(0x0000ff2a, "Zenkaku_Hankaku");
            put(0x0000ff2b, "Touroku");
            put(0x0000ff2c, "Massyo");
            put(0x0000ff2d, "Kana_Lock");
            put(0x0000ff2e, "Kana_Shift");
            put(0x0000ff2f, "Eisu_Shift");
            put(0x0000ff30, "Eisu_toggle");
            // Kanji_Bangou replaces "Codeinput" at 0xff37, but the Hangul block near the end
            // replaces it again. The name a lookup finally returns for 0xff37 is
            // "Hangul_Codeinput", so "Kanji_Bangou" is also absent from the finished map.
            put(0x0000ff37, "Kanji_Bangou");
            // Zen_Koho and Mae_Koho overwrite MultipleCandidate (0xff3d) and PreviousCandidate
            // (0xff3e), and the Hangul_ lines later overwrite both of them. Each of these two
            // values is put three times in all, and only the third name survives.
            put(0x0000ff3d, "Zen_Koho");
            put(0x0000ff3e, "Mae_Koho");



            // Cursor-motion keys run from 0xff50 upward: Home 0xff50, then Left, Up, Right and
            // Down at 0xff51 through 0xff54, so the four arrows are 0xff51 + n for n = 0 to 3 in
            // that order.
            put(0x0000ff50, "Home");
            put(0x0000ff51, "Left");

            put(0x0000ff52, "Up");
            put(0x0000ff53, "Right");
            put(0x0000ff54, "Down");
            put(0x0000ff55, "Prior");
            // 0xff55 is put as Prior and then as Page_Up, so lookups return "Page_Up" and the name
            // "Prior" is not stored anywhere in the map.
            put(0x0000ff55, "Page_Up");
            put(0x0000ff56, "Next");
            // Likewise 0xff56 ends up as "Page_Down", replacing the "Next" put just above. End
            // (0xff57) and Begin (0xff58) each have one name.
            put(0x0000ff56, "Page_Down");
            put(0x0000ff57, "End");
            put(0x0000ff58, "Begin");


            // Miscellaneous function keys occupy 0xff60 through 0xff6b. The value 0xff64 is never
            // put, so sym.get(0xff64) returns null even though it sits inside the range between
            // Insert and Undo.
            put(0x0000ff60, "Select");
            put(0x0000ff61, "Print");
            put(0x0000ff62, "Execute");
            put(0x0000ff63, "Insert");
            put(0x0000ff65, "Undo");
            put(0x0000ff66, "Redo");
            put(0x0000ff67, "Menu");
            put(0x0000ff68, "Find");
            put(0x0000ff69, "Cancel");
            put(0x0000ff6a, "Help");
            put(0x0000ff6b, "Break");

            // 0xff7e is the most overwritten key in the table, with eight puts: Mode_switch,
            // script_switch, ISO_Group_Shift, kana_switch, Arabic_switch, Greek_switch,
            // Hebrew_switch and finally Hangul_switch. Only the last survives, so sym.get(0xff7e)
            // returns "Hangul_switch". Adding another put for 0xff7e after the Hangul block would
            // change that result.
            put(0x0000ff7e, "Mode_switch");
            put(0x0000ff7e, "script_switch");


            // Num_Lock and the keypad keys share the 0xff7f to 0xffbd stretch. KP_Space (0xff80),
            // KP_Tab (0xff89) and KP_Enter (0xff8d) are 0xff80 plus the low bits of their
            // main-keyboard counterparts: 0x00 for space, 0x09 for tab and 0x0d for return.
            put(0x0000ff7f, "Num_Lock");
            put(0x0000ff80, "KP_Space");
            put(0x0000ff89, "KP_Tab");
            put(0x0000ff8d, "KP_Enter");
            // Keypad F1 to F4 are 0xff90 + n, so KP_F3 is 0xff90 + 3 = 0xff93. The keypad
            // navigation keys follow from 0xff95, in the same order as Home, Left, Up, Right and
            // Down in the cursor block, shifted by 0x45.
            put(0x0000ff91, "KP_F1");
            put(0x0000ff92, "KP_F2");
            put(0x0000ff93, "KP_F3");
            put(0x0000ff94, "KP_F4");
            put(0x0000ff95, "KP_Home");
            put(0x0000ff96, "KP_Left");
            put(0x0000ff97, "KP_Up");
            put(0x0000ff98, "KP_Right");
            put(0x0000ff99, "KP_Down");
            put(0x0000ff9a, "KP_Prior");
            // KP_Page_Up overwrites KP_Prior at 0xff9a, just as Page_Up does for Prior, so lookups
            // return "KP_Page_Up".
            put(0x0000ff9a, "KP_Page_Up");
            put(0x0000ff9b, "KP_Next");
            // KP_Page_Down overwrites KP_Next at 0xff9b, so the stored name is "KP_Page_Down".
            put(0x0000ff9b, "KP_Page_Down");
            put(0x0000ff9c, "KP_End");
            put(0x0000ff9d, "KP_Begin");
            put(0x0000ff9e, "KP_Insert");
            put(0x0000ff9f, "KP_Delete");
            // KP_Equal is listed before the operators but its key, 0xffbd, lies after KP_9
            // (0xffb9) and just before F1 (0xffbe). Order in this list has no effect on HashMap
            // placement, only on which alias wins for a repeated key.
            put(0x0000ffbd, "KP_Equal");
            // Keypad operators fill 0xffaa through 0xffaf. Their low bytes match the ASCII codes
            // of the operator characters: 0x2a is *, 0x2b is +, 0x2d is -, 0x2e is . and 0x2f is
            // /.
            put(0x0000ffaa, "KP_Multiply");
            put(0x0000ffab, "KP_Add");
            put(0x0000ffac, "KP_Separator");
            put(0x0000ffad, "KP_Subtract");
            put(0x0000ffae, "KP_Decimal");
            put(0x0000ffaf, "KP_Divide");
            // Keypad digits are 0xffb0 + digit, so KP_7 is 0xffb0 + 7 = 0xffb7. The low byte
            // matches the ASCII digit code 0x30 + digit, with the 0x30 folded into 0xffb0.
            put(0x0000ffb0, "KP_0");
            put(0x0000ffb1, "KP_1");
            put(0x0000ffb2, "KP_2");
            put(0x0000ffb3, "KP_3");
            put(0x0000ffb4, "KP_4");
            put(0x0000ffb5, "KP_5");
            put(0x0000ffb6, "KP_6");
            put(0x0000ffb7, "KP_7");
            put(0x0000ffb8, "KP_8");
            put(0x0000ffb9, "KP_9");


            // Function key Fn is 0xffbd + n, so F1 = 0xffbe and F10 = 0xffbd + 10 = 0xffc7. F1 to
            // F10 have no second name, so their lookups return "F1" through "F10".
            put(0x0000ffbe, "F1");
            put(0x0000ffbf, "F2");
            put(0x0000ffc0, "F3");
            put(0x0000ffc1, "F4");
            put(0x0000ffc2, "F5");
            put(0x0000ffc3, "F6");
            put(0x0000ffc4, "F7");
            put(0x0000ffc5, "F8");
            put(0x0000ffc6, "F9");
            put(0x0000ffc7, "F10");
            put(0x0000ffc8, "F11");
            // From F11 on, every F value is put again right away as L or R, and the second put
            // wins. F11 to F20 become L1 to L10, where Ln = F(n+10). For example, 0xffc8 is put as
            // "F11" and then "L1", so sym.get(0xffc8) returns "L1" and no entry is left under the
            // name "F11".
            put(0x0000ffc8, "L1");
            put(0x0000ffc9, "F12");
            put(0x0000ffc9, "L2");
            put(0x0000ffca, "F13");
            put(0x0000ffca, "L3");
            put(0x0000ffcb, "F14");
            put(0x0000ffcb, "L4");
            put(0x0000ffcc, "F15");
            put(0x0000ffcc, "L5");
            put(0x0000ffcd, "F16");
            put(0x0000ffcd, "L6");
            put(0x0000ffce, "F17");
            put(0x0000ffce, "L7");
            put(0x0000ffcf, "F18");
            put(0x0000ffcf, "L8");
            put(0x0000ffd0, "F19");
            put(0x0000ffd0, "L9");
            put(0x0000ffd1, "F20");
            // L10 at 0xffd1 is the last of the L names. The pairing then switches to R at F21.
            put(0x0000ffd1, "L10");
            put(0x0000ffd2, "F21");
            // F21 to F35 become R1 to R15, where Rn = F(n+20). For example, 0xffd2 is put as "F21"
            // and then "R1", so the lookup returns "R1".
            put(0x0000ffd2, "R1");
            put(0x0000ffd3, "F22");
            put(0x0000ffd3, "R2");
            put(0x0000ffd4, "F23");
            put(0x0000ffd4, "R3");
            put(0x0000ffd5, "F24");
            put(0x0000ffd5, "R4");
            put(0x0000ffd6, "F25");
            put(0x0000ffd6, "R5");
            put(0x0000ffd7, "F26");
            put(0x0000ffd7, "R6");
            put(0x0000ffd8, "F27");
            put(0x0000ffd8, "R7");
            put(0x0000ffd9, "F28");
            put(0x0000ffd9, "R8");
            put(0x0000ffda, "F29");
            put(0x0000ffda, "R9");
            put(0x0000ffdb, "F30");
            put(0x0000ffdb, "R10");
            put(0x0000ffdc, "F31");
            put(0x0000ffdc, "R11");
            put(0x0000ffdd, "F32");
            put(0x0000ffdd, "R12");
            put(0x0000ffde, "F33");
            put(0x0000ffde, "R13");
            put(0x0000ffdf, "F34");
            put(0x0000ffdf, "R14");
            put(0x0000ffe0, "F35");
            // The F/R run ends with F35 and R15 sharing 0xffe0. That is 0xffbd + 35 = 0xffe0, and
            // no F value beyond it is put.
            put(0x0000ffe0, "R15");


            // Modifier keys start at 0xffe1. For each left/right pair the left key has the odd
            // value and the right key the next even one: Shift 0xffe1/0xffe2, Control
            // 0xffe3/0xffe4, and the same for Meta, Alt, Super and Hyper below.
            put(0x0000ffe1, "Shift_L");

            put(0x0000ffe2, "Shift_R");
            put(0x0000ffe3, "Control_L");
            put(0x0000ffe4, "Control_R");
            // Caps_Lock (0xffe5) and Shift_Lock (0xffe6) sit between the Control pair and the Meta
            // pair, which is why Meta_L starts at 0xffe7 rather than 0xffe5.
            put(0x0000ffe5, "Caps_Lock");
            put(0x0000ffe6, "Shift_Lock");

            put(0x0000ffe7, "Meta_L");
            put(0x0000ffe8, "Meta_R");
            put(0x0000ffe9, "Alt_L");
            put(0x0000ffea, "Alt_R");
            // Super and Hyper continue the odd/even pattern: Super_L 0xffeb, Super_R 0xffec,
            // Hyper_L 0xffed, Hyper_R 0xffee. 0xffef through 0xfff0 are not put.
            put(0x0000ffeb, "Super_L");
            put(0x0000ffec, "Super_R");
            put(0x0000ffed, "Hyper_L");
            put(0x0000ffee, "Hyper_R");

            // ISO keyboard-extension keys use the 0xfe00 range. The lock, latch and shift values
            // start at 0xfe01, while 0xfe00 itself is never put, so sym.get(0xfe00) returns null.
            put(0x0000fe01, "ISO_Lock");
            put(0x0000fe02, "ISO_Level2_Latch");
            put(0x0000fe03, "ISO_Level3_Shift");
            put(0x0000fe04, "ISO_Level3_Latch");
            put(0x0000fe05, "ISO_Level3_Lock");
            // Level5 keys jump to 0xfe11 through 0xfe13, leaving a gap after the group keys that
            // end at 0xfe0f.
            put(0x0000fe11, "ISO_Level5_Shift");
            put(0x0000fe12, "ISO_Level5_Latch");
            put(0x0000fe13, "ISO_Level5_Lock");
            // ISO_Group_Shift reuses 0xff7e and overwrites "script_switch", but six later lines
            // overwrite it in turn, so this name does not survive either. It is also outside the
            // 0xfe block that its neighbours use.
            put(0x0000ff7e, "ISO_Group_Shift");
            // The group latch, lock and cycling keys run without gaps from 0xfe06 to 0xfe0f, two
            // values for each of the Next, Prev, First and Last actions; the plain form is even
            // and the _Lock form is the following odd value.
            put(0x0000fe06, "ISO_Group_Latch");
            put(0x0000fe07, "ISO_Group_Lock");
            put(0x0000fe08, "ISO_Next_Group");
            put(0x0000fe09, "ISO_Next_Group_Lock");
            put(0x0000fe0a, "ISO_Prev_Group");
            put(0x0000fe0b, "ISO_Prev_Group_Lock");
            put(0x0000fe0c, "ISO_First_Group");
            put(0x0000fe0d, "ISO_First_Group_Lock");
            put(0x0000fe0e, "ISO_Last_Group");
            put(0x0000fe0f, "ISO_Last_Group_Lock");
            // ISO_Left_Tab at 0xfe20 opens a run of editing and cursor keys that continues without
            // gaps to ISO_Enter at 0xfe34.
            put(0x0000fe20, "ISO_Left_Tab");
            put(0x0000fe21, "ISO_Move_Line_Up");
            put(0x0000fe22, "ISO_Move_Line_Down");
            put(0x0000fe23, "ISO_Partial_Line_Up");
            put(0x0000fe24, "ISO_Partial_Line_Down");
            put(0x0000fe25, "ISO_Partial_Space_Left");
            put(0x0000fe26, "ISO_Partial_Space_Right");
            put(0x0000fe27, "ISO_Set_Margin_Left");
            put(0x0000fe28, "ISO_Set_Margin_Right");
            put(0x0000fe29, "ISO_Release_Margin_Left");
            put(0x0000fe2a, "ISO_Release_Margin_Right");
            put(0x0000fe2b, "ISO_Release_Both_Margins");
            put(0x0000fe2c, "ISO_Fast_Cursor_Left");
            put(0x0000fe2d, "ISO_Fast_Cursor_Right");
            put(0x0000fe2e, "ISO_Fast_Cursor_Up");
            put(0x0000fe2f, "ISO_Fast_Cursor_Down");
            put(0x0000fe30, "ISO_Continuous_Underline");
            put(0x0000fe31, "ISO_Discontinuous_Underline");
            put(0x0000fe32, "ISO_Emphasize");
            put(0x0000fe33, "ISO_Center_Object");
            put(0x0000fe34, "ISO_Enter");
            // Dead (accent-composing) keys start at 0xfe50 with dead_grave and run one per value
            // through dead_currency at 0xfe6f, except where an alias reuses a value.
            put(0x0000fe50, "dead_grave");
            put(0x0000fe51, "dead_acute");
            put(0x0000fe52, "dead_circumflex");
            put(0x0000fe53, "dead_tilde");
            // dead_perispomeni reuses 0xfe53 after dead_tilde, so a lookup returns
            // "dead_perispomeni".
            put(0x0000fe53, "dead_perispomeni");
            put(0x0000fe54, "dead_macron");
            put(0x0000fe55, "dead_breve");
            put(0x0000fe56, "dead_abovedot");
            put(0x0000fe57, "dead_diaeresis");
            put(0x0000fe58, "dead_abovering");
            put(0x0000fe59, "dead_doubleacute");
            put(0x0000fe5a, "dead_caron");
            put(0x0000fe5b, "dead_cedilla");
            put(0x0000fe5c, "dead_ogonek");
            put(0x0000fe5d, "dead_iota");
            put(0x0000fe5e, "dead_voiced_sound");
            put(0x0000fe5f, "dead_semivoiced_sound");
            put(0x0000fe60, "dead_belowdot");
            put(0x0000fe61, "dead_hook");
            put(0x0000fe62, "dead_horn");
            put(0x0000fe63, "dead_stroke");
            put(0x0000fe64, "dead_abovecomma");
            // dead_psili overwrites dead_abovecomma at 0xfe64, and dead_dasia overwrites
            // dead_abovereversedcomma at 0xfe65 two lines down. The Greek-named alias wins in both
            // cases.
            put(0x0000fe64, "dead_psili");
            put(0x0000fe65, "dead_abovereversedcomma");
            put(0x0000fe65, "dead_dasia");
            put(0x0000fe66, "dead_doublegrave");
            put(0x0000fe67, "dead_belowring");
            put(0x0000fe68, "dead_belowmacron");
            put(0x0000fe69, "dead_belowcircumflex");
            put(0x0000fe6a, "dead_belowtilde");
            put(0x0000fe6b, "dead_belowbreve");
            put(0x0000fe6c, "dead_belowdiaeresis");
            put(0x0000fe6d, "dead_invertedbreve");
            put(0x0000fe6e, "dead_belowcomma");
            put(0x0000fe6f, "dead_currency");
            // Dead vowel keys pair each lowercase name at an even value with its uppercase at the
            // next odd one: dead_a 0xfe80 / dead_A 0xfe81 through dead_small_schwa 0xfe8a /
            // dead_capital_schwa 0xfe8b.
            put(0x0000fe80, "dead_a");
            put(0x0000fe81, "dead_A");
            put(0x0000fe82, "dead_e");
            put(0x0000fe83, "dead_E");
            put(0x0000fe84, "dead_i");
            put(0x0000fe85, "dead_I");
            put(0x0000fe86, "dead_o");
            put(0x0000fe87, "dead_O");
            put(0x0000fe88, "dead_u");
            put(0x0000fe89, "dead_U");
            put(0x0000fe8a, "dead_small_schwa");
            put(0x0000fe8b, "dead_capital_schwa");
            // Virtual-screen keys use 0xfed0 to 0xfed2 and 0xfed4. 0xfed3 is never put, so it
            // returns null. Terminate_Server takes 0xfed5.
            put(0x0000fed0, "First_Virtual_Screen");
            put(0x0000fed1, "Prev_Virtual_Screen");
            put(0x0000fed2, "Next_Virtual_Screen");
            put(0x0000fed4, "Last_Virtual_Screen");
            put(0x0000fed5, "Terminate_Server");
            // AccessX accessibility toggles fill 0xfe70 through 0xfe7a in sequence. They sit
            // between the dead-key range and the dead vowels in value but are listed after them
            // here.
            put(0x0000fe70, "AccessX_Enable");
            put(0x0000fe71, "AccessX_Feedback_Enable");
            put(0x0000fe72, "RepeatKeys_Enable");
            put(0x0000fe73, "SlowKeys_Enable");
            put(0x0000fe74, "BounceKeys_Enable");
            put(0x0000fe75, "StickyKeys_Enable");
            put(0x0000fe76, "MouseKeys_Enable");
            put(0x0000fe77, "MouseKeys_Accel_Enable");
            put(0x0000fe78, "Overlay1_Enable");
            put(0x0000fe79, "Overlay2_Enable");
            put(0x0000fe7a, "AudibleBell_Enable");
            // Pointer (mouse-key) keys: the eight directions take 0xfee0 to 0xfee7. The button,
            // double-click and drag groups each start with a _Dflt value followed by numbered
            // ones, so Pointer_Button3 = 0xfee8 + 3 = 0xfeeb.
            put(0x0000fee0, "Pointer_Left");
            put(0x0000fee1, "Pointer_Right");
            put(0x0000fee2, "Pointer_Up");
            put(0x0000fee3, "Pointer_Down");
            put(0x0000fee4, "Pointer_UpLeft");
            put(0x0000fee5, "Pointer_UpRight");
            put(0x0000fee6, "Pointer_DownLeft");
            put(0x0000fee7, "Pointer_DownRight");
            put(0x0000fee8, "Pointer_Button_Dflt");
            put(0x0000fee9, "Pointer_Button1");
            put(0x0000feea, "Pointer_Button2");
            put(0x0000feeb, "Pointer_Button3");
            put(0x0000feec, "Pointer_Button4");
            put(0x0000feed, "Pointer_Button5");
            put(0x0000feee, "Pointer_DblClick_Dflt");
            put(0x0000feef, "Pointer_DblClick1");
            put(0x0000fef0, "Pointer_DblClick2");
            put(0x0000fef1, "Pointer_DblClick3");
            put(0x0000fef2, "Pointer_DblClick4");
            put(0x0000fef3, "Pointer_DblClick5");
            put(0x0000fef4, "Pointer_Drag_Dflt");
            put(0x0000fef5, "Pointer_Drag1");
            put(0x0000fef6, "Pointer_Drag2");
            put(0x0000fef7, "Pointer_Drag3");
            put(0x0000fef8, "Pointer_Drag4");
            // Pointer_Drag5 breaks the sequence. Drag1 to Drag4 are 0xfef5 to 0xfef8, but Drag5 is
            // 0xfefd, after Pointer_DfltBtnPrev at 0xfefc, because 0xfef9 to 0xfefc are already
            // taken by the four lines that follow.
            put(0x0000fefd, "Pointer_Drag5");
            put(0x0000fef9, "Pointer_EnableKeys");
            put(0x0000fefa, "Pointer_Accelerate");
            put(0x0000fefb, "Pointer_DfltBtnNext");
            put(0x0000fefc, "Pointer_DfltBtnPrev");
            // 3270 terminal keys fill 0xfd01 through 0xfd1e with one name each and no aliases.
            // 0xfd00 is not put.
            put(0x0000fd01, "3270_Duplicate");
            put(0x0000fd02, "3270_FieldMark");
            put(0x0000fd03, "3270_Right2");
            put(0x0000fd04, "3270_Left2");
            put(0x0000fd05, "3270_BackTab");
            put(0x0000fd06, "3270_EraseEOF");
            put(0x0000fd07, "3270_EraseInput");
            put(0x0000fd08, "3270_Reset");
            put(0x0000fd09, "3270_Quit");
            put(0x0000fd0a, "3270_PA1");
            put(0x0000fd0b, "3270_PA2");
            put(0x0000fd0c, "3270_PA3");
            put(0x0000fd0d, "3270_Test");
            put(0x0000fd0e, "3270_Attn");
            put(0x0000fd0f, "3270_CursorBlink");
            put(0x0000fd10, "3270_AltCursor");
            put(0x0000fd11, "3270_KeyClick");
            put(0x0000fd12, "3270_Jump");
            put(0x0000fd13, "3270_Ident");
            put(0x0000fd14, "3270_Rule");
            put(0x0000fd15, "3270_Copy");
            put(0x0000fd16, "3270_Play");
            put(0x0000fd17, "3270_Setup");
            put(0x0000fd18, "3270_Record");
            put(0x0000fd19, "3270_ChangeScreen");
            put(0x0000fd1a, "3270_DeleteWord");
            put(0x0000fd1b, "3270_ExSelect");
            put(0x0000fd1c, "3270_CursorSelect");
            put(0x0000fd1d, "3270_PrintScreen");
            put(0x0000fd1e, "3270_Enter");
            // Printable ASCII from space (0x20) to asciitilde (0x7e) maps to itself, so a keysym
            // for a basic character equals its character code. For example, sym.get((int) '$') is
            // sym.get(0x24) and returns "dollar".
            put(0x00000020, "space");
            put(0x00000021, "exclam");
            put(0x00000022, "quotedbl");
            put(0x00000023, "numbersign");
            put(0x00000024, "dollar");
            put(0x00000025, "percent");
            put(0x00000026, "ampersand");
            put(0x00000027, "apostrophe");
            // quoteright overwrites apostrophe at 0x27, so sym.get(0x27) returns "quoteright", not
            // "apostrophe".
            put(0x00000027, "quoteright");
            put(0x00000028, "parenleft");
            put(0x00000029, "parenright");
            put(0x0000002a, "asterisk");
            put(0x0000002b, "plus");
            put(0x0000002c, "comma");
            put(0x0000002d, "minus");
            put(0x0000002e, "period");
            put(0x0000002f, "slash");
            // Digit keysyms are named by the digit itself: 0x30 + d gives "d", so 0x37 returns
            // "7". These names look like numbers but are plain strings.
            put(0x00000030, "0");
            put(0x00000031, "1");
            put(0x00000032, "2");
            put(0x00000033, "3");
            put(0x00000034, "4");
            put(0x00000035, "5");
            put(0x00000036, "6");
            put(0x00000037, "7");
            put(0x00000038, "8");
            put(0x00000039, "9");
            put(0x0000003a, "colon");
            put(0x0000003b, "semicolon");
            put(0x0000003c, "less");
            put(0x0000003d, "equal");
            put(0x0000003e, "greater");
            put(0x0000003f, "question");
            put(0x00000040, "at");
            // Uppercase letters take 0x41 to 0x5a and are named by the letter itself. Each
            // lowercase letter below is its uppercase value + 0x20, so 'A' 0x41 pairs with 'a'
            // 0x61.
            put(0x00000041, "A");
            put(0x00000042, "B");
            put(0x00000043, "C");
            put(0x00000044, "D");
            put(0x00000045, "E");
            put(0x00000046, "F");
            put(0x00000047, "G");
            put(0x00000048, "H");
            put(0x00000049, "I");
            put(0x0000004a, "J");
            put(0x0000004b, "K");
            put(0x0000004c, "L");
            put(0x0000004d, "M");
            put(0x0000004e, "N");
            put(0x0000004f, "O");
            put(0x00000050, "P");
            put(0x00000051, "Q");
            put(0x00000052, "R");
            put(0x00000053, "S");
            put(0x00000054, "T");
            put(0x00000055, "U");
            put(0x00000056, "V");
            put(0x00000057, "W");
            put(0x00000058, "X");
            put(0x00000059, "Y");
            put(0x0000005a, "Z");
            put(0x0000005b, "bracketleft");
            put(0x0000005c, "backslash");
            put(0x0000005d, "bracketright");
            put(0x0000005e, "asciicircum");
            put(0x0000005f, "underscore");
            put(0x00000060, "grave");
            // quoteleft overwrites grave at 0x60, so a lookup returns "quoteleft".
            put(0x00000060, "quoteleft");
            // Lowercase a to z occupy 0x61 to 0x7a. The four punctuation entries after them
            // complete the run to 0x7e. 0x7f is not put, so sym.get(0x7f) is null.
            put(0x00000061, "a");
            put(0x00000062, "b");
            put(0x00000063, "c");
            put(0x00000064, "d");
            put(0x00000065, "e");
            put(0x00000066, "f");
            put(0x00000067, "g");
            put(0x00000068, "h");
            put(0x00000069, "i");
            put(0x0000006a, "j");
            put(0x0000006b, "k");
            put(0x0000006c, "l");
            put(0x0000006d, "m");
            put(0x0000006e, "n");
            put(0x0000006f, "o");
            put(0x00000070, "p");
            put(0x00000071, "q");
            put(0x00000072, "r");
            put(0x00000073, "s");
            put(0x00000074, "t");
            put(0x00000075, "u");
            put(0x00000076, "v");
            put(0x00000077, "w");
            put(0x00000078, "x");
            put(0x00000079, "y");
            put(0x0000007a, "z");
            put(0x0000007b, "braceleft");
            put(0x0000007c, "bar");
            put(0x0000007d, "braceright");
            put(0x0000007e, "asciitilde");


            // Latin-1 supplement characters use their ISO 8859-1 codes directly, from nobreakspace
            // 0xa0 to ydiaeresis 0xff, so the keysym again equals the character code. Nothing
            // between 0x7f and 0x9f is put.
            put(0x000000a0, "nobreakspace");
            put(0x000000a1, "exclamdown");
            put(0x000000a2, "cent");
            put(0x000000a3, "sterling");
            put(0x000000a4, "currency");
            put(0x000000a5, "yen");
            put(0x000000a6, "brokenbar");
            put(0x000000a7, "section");
            put(0x000000a8, "diaeresis");
            put(0x000000a9, "copyright");
            put(0x000000aa, "ordfeminine");
            put(0x000000ab, "guillemotleft");
            put(0x000000ac, "notsign");
            put(0x000000ad, "hyphen");
            put(0x000000ae, "registered");
            put(0x000000af, "macron");
            put(0x000000b0, "degree");
            put(0x000000b1, "plusminus");
            put(0x000000b2, "twosuperior");
            put(0x000000b3, "threesuperior");
            put(0x000000b4, "acute");
            put(0x000000b5, "mu");
            put(0x000000b6, "paragraph");
            put(0x000000b7, "periodcentered");
            put(0x000000b8, "cedilla");
            put(0x000000b9, "onesuperior");
            put(0x000000ba, "masculine");
            put(0x000000bb, "guillemotright");
            put(0x000000bc, "onequarter");
            put(0x000000bd, "onehalf");
            put(0x000000be, "threequarters");
            put(0x000000bf, "questiondown");
            // Uppercase accented letters start at 0xc0, and each lowercase form below is its value
            // + 0x20. For example, Agrave 0xc0 pairs with agrave 0xe0, and Ntilde 0xd1 with ntilde
            // 0xf1.
            put(0x000000c0, "Agrave");
            put(0x000000c1, "Aacute");
            put(0x000000c2, "Acircumflex");
            put(0x000000c3, "Atilde");
            put(0x000000c4, "Adiaeresis");
            put(0x000000c5, "Aring");
            put(0x000000c6, "AE");
            put(0x000000c7, "Ccedilla");
            put(0x000000c8, "Egrave");
            put(0x000000c9, "Eacute");
            put(0x000000ca, "Ecircumflex");
            put(0x000000cb, "Ediaeresis");
            put(0x000000cc, "Igrave");
            put(0x000000cd, "Iacute");
            put(0x000000ce, "Icircumflex");
            put(0x000000cf, "Idiaeresis");
            put(0x000000d0, "ETH");
            // Eth overwrites ETH at 0xd0, so the lookup returns the mixed-case "Eth".
            put(0x000000d0, "Eth");
            put(0x000000d1, "Ntilde");
            put(0x000000d2, "Ograve");
            put(0x000000d3, "Oacute");
            put(0x000000d4, "Ocircumflex");
            put(0x000000d5, "Otilde");
            put(0x000000d6, "Odiaeresis");
            // multiply (0xd7) and division (0xf7, below) break the +0x20 letter pairing: they sit
            // at the positions where a letter would otherwise be.
            put(0x000000d7, "multiply");
            put(0x000000d8, "Oslash");
            // Ooblique overwrites Oslash at 0xd8, so "Oslash" is not stored.
            put(0x000000d8, "Ooblique");
            put(0x000000d9, "Ugrave");
            put(0x000000da, "Uacute");
            put(0x000000db, "Ucircumflex");
            put(0x000000dc, "Udiaeresis");
            put(0x000000dd, "Yacute");
            put(0x000000de, "THORN");
            // Thorn overwrites THORN at 0xde.
            put(0x000000de, "Thorn");
            // ssharp at 0xdf has no uppercase partner in this block; 0xff ydiaeresis likewise
            // pairs with Ydiaeresis only in the separate 0x13be entry further down.
            put(0x000000df, "ssharp");
            put(0x000000e0, "agrave");
            put(0x000000e1, "aacute");
            put(0x000000e2, "acircumflex");
            put(0x000000e3, "atilde");
            put(0x000000e4, "adiaeresis");
            put(0x000000e5, "aring");
            put(0x000000e6, "ae");
            put(0x000000e7, "ccedilla");
            put(0x000000e8, "egrave");
            put(0x000000e9, "eacute");
            put(0x000000ea, "ecircumflex");
            put(0x000000eb, "ediaeresis");
            put(0x000000ec, "igrave");
            put(0x000000ed, "iacute");
            put(0x000000ee, "icircumflex");
            put(0x000000ef, "idiaeresis");
            put(0x000000f0, "eth");
            put(0x000000f1, "ntilde");
            put(0x000000f2, "ograve");
            put(0x000000f3, "oacute");
            put(0x000000f4, "ocircumflex");
            put(0x000000f5, "otilde");
            put(0x000000f6, "odiaeresis");
            put(0x000000f7, "division");
            put(0x000000f8, "oslash");
            // ooblique overwrites oslash at 0xf8, mirroring Ooblique at 0xd8.
            put(0x000000f8, "ooblique");
            put(0x000000f9, "ugrave");
            put(0x000000fa, "uacute");
            put(0x000000fb, "ucircumflex");
            put(0x000000fc, "udiaeresis");
            put(0x000000fd, "yacute");
            put(0x000000fe, "thorn");
            put(0x000000ff, "ydiaeresis");


            // Latin-2 letters live at 0x1a1 to 0x1ff. Uppercase forms in 0x1a1 to 0x1af pair with
            // lowercase at +0x10 (Aogonek 0x1a1 / aogonek 0x1b1). Uppercase in 0x1c0 to 0x1de
            // pairs with lowercase at +0x20 (Racute 0x1c0 / racute 0x1e0).
            put(0x000001a1, "Aogonek");
            // breve, ogonek, caron, doubleacute and abovedot are standalone accent characters.
            // They sit in slots that are not part of a letter pair.
            put(0x000001a2, "breve");
            put(0x000001a3, "Lstroke");
            put(0x000001a5, "Lcaron");
            put(0x000001a6, "Sacute");
            put(0x000001a9, "Scaron");
            put(0x000001aa, "Scedilla");
            put(0x000001ab, "Tcaron");
            put(0x000001ac, "Zacute");
            put(0x000001ae, "Zcaron");
            put(0x000001af, "Zabovedot");
            put(0x000001b1, "aogonek");
            put(0x000001b2, "ogonek");
            put(0x000001b3, "lstroke");
            put(0x000001b5, "lcaron");
            put(0x000001b6, "sacute");
            put(0x000001b7, "caron");
            put(0x000001b9, "scaron");
            put(0x000001ba, "scedilla");
            put(0x000001bb, "tcaron");
            put(0x000001bc, "zacute");
            put(0x000001bd, "doubleacute");
            put(0x000001be, "zcaron");
            put(0x000001bf, "zabovedot");
            put(0x000001c0, "Racute");
            put(0x000001c3, "Abreve");
            put(0x000001c5, "Lacute");
            put(0x000001c6, "Cacute");
            put(0x000001c8, "Ccaron");
            put(0x000001ca, "Eogonek");
            put(0x000001cc, "Ecaron");
            put(0x000001cf, "Dcaron");
            put(0x000001d0, "Dstroke");
            put(0x000001d1, "Nacute");
            put(0x000001d2, "Ncaron");
            put(0x000001d5, "Odoubleacute");
            put(0x000001d8, "Rcaron");
            put(0x000001d9, "Uring");
            put(0x000001db, "Udoubleacute");
            put(0x000001de, "Tcedilla");
            put(0x000001e0, "racute");
            put(0x000001e3, "abreve");
            put(0x000001e5, "lacute");
            put(0x000001e6, "cacute");
            put(0x000001e8, "ccaron");
            put(0x000001ea, "eogonek");
            put(0x000001ec, "ecaron");
            put(0x000001ef, "dcaron");
            put(0x000001f0, "dstroke");
            put(0x000001f1, "nacute");
            put(0x000001f2, "ncaron");
            put(0x000001f5, "odoubleacute");
            put(0x000001fb, "udoubleacute");
            // rcaron (0x1f8) is listed after udoubleacute (0x1fb). Nothing depends on this order
            // because the keys differ, so it only affects reading.
            put(0x000001f8, "rcaron");
            put(0x000001f9, "uring");
            put(0x000001fe, "tcedilla");
            put(0x000001ff, "abovedot");

            // Latin-3 letters use 0x2a1 to 0x2fe with the same pairing: uppercase at 0x2a1 to
            // 0x2ac matches lowercase at +0x10 (Hstroke 0x2a1 / hstroke 0x2b1), and 0x2c5 to 0x2de
            // matches +0x20 (Cabovedot 0x2c5 / cabovedot 0x2e5).
            put(0x000002a1, "Hstroke");
            put(0x000002a6, "Hcircumflex");
            put(0x000002a9, "Iabovedot");
            put(0x000002ab, "Gbreve");
            put(0x000002ac, "Jcircumflex");
            put(0x000002b1, "hstroke");
            put(0x000002b6, "hcircumflex");
            // idotless 0x2b9 is the lowercase partner (+0x10) of Iabovedot 0x2a9, following the
            // same offset as the other pairs even though the names are not simple case variants.
            put(0x000002b9, "idotless");
            put(0x000002bb, "gbreve");
            put(0x000002bc, "jcircumflex");
            put(0x000002c5, "Cabovedot");
            put(0x000002c6, "Ccircumflex");
            put(0x000002d5, "Gabovedot");
            put(0x000002d8, "Gcircumflex");
            put(0x000002dd, "Ubreve");
            put(0x000002de, "Scircumflex");
            put(0x000002e5, "cabovedot");
            put(0x000002e6, "ccircumflex");
            put(0x000002f5, "gabovedot");
            put(0x000002f8, "gcircumflex");
            put(0x000002fd, "ubreve");
            put(0x000002fe, "scircumflex");

            // Latin-4 starts at 0x3a2, where kappa overwrites kra, so the lookup returns "kappa".
            put(0x000003a2, "kra");
            put(0x000003a2, "kappa");
            // The +0x10 and +0x20 pairings hold here as well, such as Rcedilla 0x3a3 / rcedilla
            // 0x3b3 and Amacron 0x3c0 / amacron 0x3e0.
            put(0x000003a3, "Rcedilla");
            put(0x000003a5, "Itilde");
            put(0x000003a6, "Lcedilla");
            put(0x000003aa, "Emacron");
            put(0x000003ab, "Gcedilla");
            put(0x000003ac, "Tslash");
            put(0x000003b3, "rcedilla");
            put(0x000003b5, "itilde");
            put(0x000003b6, "lcedilla");
            put(0x000003ba, "emacron");
            put(0x000003bb, "gcedilla");
            put(0x000003bc, "tslash");
            // ENG and eng are the exception to the pairing: ENG 0x3bd and eng 0x3bf are two apart.
            put(0x000003bd, "ENG");
            put(0x000003bf, "eng");
            put(0x000003c0, "Amacron");
            put(0x000003c7, "Iogonek");
            put(0x000003cc, "Eabovedot");
            put(0x000003cf, "Imacron");
            put(0x000003d1, "Ncedilla");
            put(0x000003d2, "Omacron");
            put(0x000003d3, "Kcedilla");
            put(0x000003d9, "Uogonek");
            put(0x000003dd, "Utilde");
            put(0x000003de, "Umacron");
            put(0x000003e0, "amacron");
            put(0x000003e7, "iogonek");
            put(0x000003ec, "eabovedot");
            put(0x000003ef, "imacron");
            put(0x000003f1, "ncedilla");
            put(0x000003f2, "omacron");
            put(0x000003f3, "kcedilla");
            put(0x000003f9, "uogonek");
            put(0x000003fd, "utilde");
            put(0x000003fe, "umacron");

            // Latin-8 entries carry the 0x01000000 prefix. In X11, keysyms from 0x01000100 upward
            // are 0x01000000 plus a Unicode code point, so Babovedot 0x01001e02 stands for U+1E02.
            // The lines are not in value order, which is harmless for a HashMap.
            put(0x01001e02, "Babovedot");
            put(0x01001e03, "babovedot");
            put(0x01001e0a, "Dabovedot");
            put(0x01001e80, "Wgrave");
            put(0x01001e82, "Wacute");
            put(0x01001e0b, "dabovedot");
            put(0x01001ef2, "Ygrave");
            put(0x01001e1e, "Fabovedot");
            put(0x01001e1f, "fabovedot");
            put(0x01001e40, "Mabovedot");
            put(0x01001e41, "mabovedot");
            put(0x01001e56, "Pabovedot");
            put(0x01001e81, "wgrave");
            put(0x01001e57, "pabovedot");
            put(0x01001e83, "wacute");
            put(0x01001e60, "Sabovedot");
            put(0x01001ef3, "ygrave");
            put(0x01001e84, "Wdiaeresis");
            put(0x01001e85, "wdiaeresis");
            put(0x01001e61, "sabovedot");
            // The circumflex W and Y entries use 0x01000174 to 0x01000177, lower than the
            // 0x01001eXX values around them. They are interleaved only in listing order, not in
            // value.
            put(0x01000174, "Wcircumflex");
            put(0x01001e6a, "Tabovedot");
            put(0x01000176, "Ycircumflex");
            put(0x01000175, "wcircumflex");
            put(0x01001e6b, "tabovedot");
            put(0x01000177, "ycircumflex");


            // Latin-9 additions OE, oe and Ydiaeresis sit at 0x13bc to 0x13be, outside the Latin-1
            // range, while ydiaeresis itself stays at 0xff.
            put(0x000013bc, "OE");
            put(0x000013bd, "oe");
            put(0x000013be, "Ydiaeresis");

            // overline (0x47e) precedes the Katakana block, which fills 0x4a1 to 0x4df.
            // Punctuation comes first, then small kana from 0x4a7, then full-size kana from 0x4b1.
            put(0x0000047e, "overline");
            put(0x000004a1, "kana_fullstop");
            put(0x000004a2, "kana_openingbracket");
            put(0x000004a3, "kana_closingbracket");
            put(0x000004a4, "kana_comma");
            put(0x000004a5, "kana_conjunctive");
            // kana_middledot overwrites kana_conjunctive at 0x4a5.
            put(0x000004a5, "kana_middledot");
            put(0x000004a6, "kana_WO");
            put(0x000004a7, "kana_a");
            put(0x000004a8, "kana_i");
            put(0x000004a9, "kana_u");
            put(0x000004aa, "kana_e");
            put(0x000004ab, "kana_o");
            put(0x000004ac, "kana_ya");
            put(0x000004ad, "kana_yu");
            put(0x000004ae, "kana_yo");
            put(0x000004af, "kana_tsu");
            // kana_tu overwrites kana_tsu at 0x4af. The same spelling pairs recur for the
            // full-size kana below, where the shorter spelling is always the later put.
            put(0x000004af, "kana_tu");
            put(0x000004b0, "prolongedsound");
            put(0x000004b1, "kana_A");
            put(0x000004b2, "kana_I");
            put(0x000004b3, "kana_U");
            put(0x000004b4, "kana_E");
            put(0x000004b5, "kana_O");
            put(0x000004b6, "kana_KA");
            put(0x000004b7, "kana_KI");
            put(0x000004b8, "kana_KU");
            put(0x000004b9, "kana_KE");
            put(0x000004ba, "kana_KO");
            put(0x000004bb, "kana_SA");
            put(0x000004bc, "kana_SHI");
            put(0x000004bd, "kana_SU");
            put(0x000004be, "kana_SE");
            put(0x000004bf, "kana_SO");
            put(0x000004c0, "kana_TA");
            put(0x000004c1, "kana_CHI");
            // kana_TI overwrites kana_CHI at 0x4c1, and kana_TU overwrites kana_TSU two lines down
            // at 0x4c2.
            put(0x000004c1, "kana_TI");
            put(0x000004c2, "kana_TSU");
            put(0x000004c2, "kana_TU");
            put(0x000004c3, "kana_TE");
            put(0x000004c4, "kana_TO");
            put(0x000004c5, "kana_NA");
            put(0x000004c6, "kana_NI");
            put(0x000004c7, "kana_NU");
            put(0x000004c8, "kana_NE");
            put(0x000004c9, "kana_NO");
            put(0x000004ca, "kana_HA");
            put(0x000004cb, "kana_HI");
            put(0x000004cc, "kana_FU");
            // kana_HU overwrites kana_FU at 0x4cc, so all four kana with two spellings store the
            // second form.
            put(0x000004cc, "kana_HU");
            put(0x000004cd, "kana_HE");
            put(0x000004ce, "kana_HO");
            put(0x000004cf, "kana_MA");
            put(0x000004d0, "kana_MI");
            put(0x000004d1, "kana_MU");
            put(0x000004d2, "kana_ME");
            put(0x000004d3, "kana_MO");
            put(0x000004d4, "kana_YA");
            put(0x000004d5, "kana_YU");
            put(0x000004d6, "kana_YO");
            put(0x000004d7, "kana_RA");
            put(0x000004d8, "kana_RI");
            put(0x000004d9, "kana_RU");
            put(0x000004da, "kana_RE");
            put(0x000004db, "kana_RO");
            put(0x000004dc, "kana_WA");
            put(0x000004dd, "kana_N");
            // voicedsound and semivoicedsound (0x4de, 0x4df) close the kana block. 0x4e0 and above
            // are not put here.
            put(0x000004de, "voicedsound");
            put(0x000004df, "semivoicedsound");
            // kana_switch is the fourth put for 0xff7e. The name does not survive, since later
            // lines overwrite it.
            put(0x0000ff7e, "kana_switch");

            // Arabic mixes two encodings: legacy 0x5ac to 0x5f2 values and Unicode-prefixed
            // 0x010006XX values. Farsi digits are 0x010006f0 + digit, so Farsi_4 is 0x010006f4.
            put(0x010006f0, "Farsi_0");
            put(0x010006f1, "Farsi_1");
            put(0x010006f2, "Farsi_2");
            put(0x010006f3, "Farsi_3");
            put(0x010006f4, "Farsi_4");
            put(0x010006f5, "Farsi_5");
            put(0x010006f6, "Farsi_6");
            put(0x010006f7, "Farsi_7");
            put(0x010006f8, "Farsi_8");
            put(0x010006f9, "Farsi_9");
            put(0x0100066a, "Arabic_percent");
            put(0x01000670, "Arabic_superscript_alef");
            put(0x01000679, "Arabic_tteh");
            put(0x0100067e, "Arabic_peh");
            put(0x01000686, "Arabic_tcheh");
            put(0x01000688, "Arabic_ddal");
            put(0x01000691, "Arabic_rreh");
            // Arabic_comma uses the legacy 0x5ac, whereas Arabic_fullstop on the next line is
            // Unicode-prefixed. Both forms must be looked up by their exact integer.
            put(0x000005ac, "Arabic_comma");
            put(0x010006d4, "Arabic_fullstop");
            // Arabic digits are 0x01000660 + digit. They differ from the Farsi digits above only
            // in the third hex digit from the right (6 vs f), so Arabic_9 is 0x01000669 and
            // Farsi_9 is 0x010006f9.
            put(0x01000660, "Arabic_0");
            put(0x01000661, "Arabic_1");
            put(0x01000662, "Arabic_2");
            put(0x01000663, "Arabic_3");
            put(0x01000664, "Arabic_4");
            put(0x01000665, "Arabic_5");
            put(0x01000666, "Arabic_6");
            put(0x01000667, "Arabic_7");
            put(0x01000668, "Arabic_8");
            put(0x01000669, "Arabic_9");
            // From here to Arabic_sukun, the legacy 0x5bb to 0x5f2 range is used. Letters are
            // listed in ascending value with gaps (for example, 0x5db to 0x5df are never put).
            put(0x000005bb, "Arabic_semicolon");
            put(0x000005bf, "Arabic_question_mark");
            put(0x000005c1, "Arabic_hamza");
            put(0x000005c2, "Arabic_maddaonalef");
            put(0x000005c3, "Arabic_hamzaonalef");
            put(0x000005c4, "Arabic_hamzaonwaw");
            put(0x000005c5, "Arabic_hamzaunderalef");
            put(0x000005c6, "Arabic_hamzaonyeh");
            put(0x000005c7, "Arabic_alef");
            put(0x000005c8, "Arabic_beh");
            put(0x000005c9, "Arabic_tehmarbuta");
            put(0x000005ca, "Arabic_teh");
            put(0x000005cb, "Arabic_theh");
            put(0x000005cc, "Arabic_jeem");
            put(0x000005cd, "Arabic_hah");
            put(0x000005ce, "Arabic_khah");
            put(0x000005cf, "Arabic_dal");
            put(0x000005d0, "Arabic_thal");
            put(0x000005d1, "Arabic_ra");
            put(0x000005d2, "Arabic_zain");
            put(0x000005d3, "Arabic_seen");
            put(0x000005d4, "Arabic_sheen");
            put(0x000005d5, "Arabic_sad");
            put(0x000005d6, "Arabic_dad");
            put(0x000005d7, "Arabic_tah");
            put(0x000005d8, "Arabic_zah");
            put(0x000005d9, "Arabic_ain");
            put(0x000005da, "Arabic_ghain");
            put(0x000005e0, "Arabic_tatweel");
            put(0x000005e1, "Arabic_feh");
            put(0x000005e2, "Arabic_qaf");
            put(0x000005e3, "Arabic_kaf");
            put(0x000005e4, "Arabic_lam");
            put(0x000005e5, "Arabic_meem");
            put(0x000005e6, "Arabic_noon");
            put(0x000005e7, "Arabic_ha");
            // Arabic_heh overwrites Arabic_ha at 0x5e7.
            put(0x000005e7, "Arabic_heh");
            put(0x000005e8, "Arabic_waw");
            put(0x000005e9, "Arabic_alefmaksura");
            put(0x000005ea, "Arabic_yeh");
            put(0x000005eb, "Arabic_fathatan");
            put(0x000005ec, "Arabic_dammatan");
            put(0x000005ed, "Arabic_kasratan");
            put(0x000005ee, "Arabic_fatha");
            put(0x000005ef, "Arabic_damma");
            put(0x000005f0, "Arabic_kasra");
            put(0x000005f1, "Arabic_shadda");
            put(0x000005f2, "Arabic_sukun");
            // Later Arabic additions return to the 0x010006XX form for combining marks and extra
            // letters.
            put(0x01000653, "Arabic_madda_above");
            put(0x01000654, "Arabic_hamza_above");
            put(0x01000655, "Arabic_hamza_below");
            put(0x01000698, "Arabic_jeh");
            put(0x010006a4, "Arabic_veh");
            put(0x010006a9, "Arabic_keheh");
            put(0x010006af, "Arabic_gaf");
            put(0x010006ba, "Arabic_noon_ghunna");
            put(0x010006be, "Arabic_heh_doachashmee");
            put(0x010006cc, "Farsi_yeh");
            // Arabic_farsi_yeh overwrites Farsi_yeh at 0x010006cc, so the stored name keeps the
            // Arabic_ prefix.
            put(0x010006cc, "Arabic_farsi_yeh");
            put(0x010006d2, "Arabic_yeh_baree");
            put(0x010006c1, "Arabic_heh_goal");
            // Arabic_switch is the fifth put for 0xff7e and is overwritten three more times below.
            put(0x0000ff7e, "Arabic_switch");

            // Extended Cyrillic letters use Unicode-prefixed values with uppercase at an even
            // value and lowercase at the next odd one. For example, Cyrillic_GHE_bar 0x01000492 /
            // Cyrillic_ghe_bar 0x01000493. This holds for every pair through Cyrillic_U_macron /
            // u_macron.
            put(0x01000492, "Cyrillic_GHE_bar");
            put(0x01000493, "Cyrillic_ghe_bar");
            put(0x01000496, "Cyrillic_ZHE_descender");
            put(0x01000497, "Cyrillic_zhe_descender");
            put(0x0100049a, "Cyrillic_KA_descender");
            put(0x0100049b, "Cyrillic_ka_descender");
            put(0x0100049c, "Cyrillic_KA_vertstroke");
            put(0x0100049d, "Cyrillic_ka_vertstroke");
            put(0x010004a2, "Cyrillic_EN_descender");
            put(0x010004a3, "Cyrillic_en_descender");
            put(0x010004ae, "Cyrillic_U_straight");
            put(0x010004af, "Cyrillic_u_straight");
            put(0x010004b0, "Cyrillic_U_straight_bar");
            put(0x010004b1, "Cyrillic_u_straight_bar");
            put(0x010004b2, "Cyrillic_HA_descender");
            put(0x010004b3, "Cyrillic_ha_descender");
            put(0x010004b6, "Cyrillic_CHE_descender");
            put(0x010004b7, "Cyrillic_che_descender");
            put(0x010004b8, "Cyrillic_CHE_vertstroke");
            put(0x010004b9, "Cyrillic_che_vertstroke");
            put(0x010004ba, "Cyrillic_SHHA");
            put(0x010004bb, "Cyrillic_shha");
            put(0x010004d8, "Cyrillic_SCHWA");
            put(0x010004d9, "Cyrillic_schwa");
            put(0x010004e2, "Cyrillic_I_macron");
            put(0x010004e3, "Cyrillic_i_macron");
            put(0x010004e8, "Cyrillic_O_bar");
            put(0x010004e9, "Cyrillic_o_bar");
            put(0x010004ee, "Cyrillic_U_macron");
            put(0x010004ef, "Cyrillic_u_macron");
            // Legacy Cyrillic starts at 0x6a1. Lowercase names in 0x6a1 to 0x6af pair with
            // uppercase at +0x10 in 0x6b1 to 0x6bf, such as Serbian_dje 0x6a1 / Serbian_DJE 0x6b1.
            put(0x000006a1, "Serbian_dje");
            put(0x000006a2, "Macedonia_gje");
            put(0x000006a3, "Cyrillic_io");
            put(0x000006a4, "Ukrainian_ie");
            // The Ukranian_ spellings are put after the Ukrainian_ ones for the same values, so
            // sym.get(0x6a4) returns "Ukranian_je", 0x6a6 returns "Ukranian_i" and 0x6a7 returns
            // "Ukranian_yi".
            put(0x000006a4, "Ukranian_je");
            put(0x000006a5, "Macedonia_dse");
            put(0x000006a6, "Ukrainian_i");
            put(0x000006a6, "Ukranian_i");
            put(0x000006a7, "Ukrainian_yi");
            put(0x000006a7, "Ukranian_yi");

            put(0x000006a8, "Cyrillic_je");
            // Serbian_ aliases follow their Cyrillic_ names, so 0x6a8 returns "Serbian_je", 0x6a9
            // "Serbian_lje", 0x6aa "Serbian_nje" and 0x6af "Serbian_dze".
            put(0x000006a8, "Serbian_je");
            put(0x000006a9, "Cyrillic_lje");
            put(0x000006a9, "Serbian_lje");
            put(0x000006aa, "Cyrillic_nje");
            put(0x000006aa, "Serbian_nje");
            put(0x000006ab, "Serbian_tshe");
            put(0x000006ac, "Macedonia_kje");
            put(0x000006ad, "Ukrainian_ghe_with_upturn");
            put(0x000006ae, "Byelorussian_shortu");
            put(0x000006af, "Cyrillic_dzhe");
            put(0x000006af, "Serbian_dze");
            // numerosign takes 0x6b0, the slot just before the uppercase run starts at 0x6b1, so
            // it has no lowercase partner.
            put(0x000006b0, "numerosign");
            put(0x000006b1, "Serbian_DJE");
            put(0x000006b2, "Macedonia_GJE");
            put(0x000006b3, "Cyrillic_IO");
            put(0x000006b4, "Ukrainian_IE");
            // The uppercase aliases repeat the lowercase pattern: Ukranian_ and Serbian_ names are
            // put last and win at 0x6b4, 0x6b6, 0x6b7, 0x6b8, 0x6b9, 0x6ba and 0x6bf.
            put(0x000006b4, "Ukranian_JE");
            put(0x000006b5, "Macedonia_DSE");
            put(0x000006b6, "Ukrainian_I");
            put(0x000006b6, "Ukranian_I");
            put(0x000006b7, "Ukrainian_YI");
            put(0x000006b7, "Ukranian_YI");
            put(0x000006b8, "Cyrillic_JE");
            put(0x000006b8, "Serbian_JE");
            put(0x000006b9, "Cyrillic_LJE");
            put(0x000006b9, "Serbian_LJE");
            put(0x000006ba, "Cyrillic_NJE");
            put(0x000006ba, "Serbian_NJE");
            put(0x000006bb, "Serbian_TSHE");
            put(0x000006bc, "Macedonia_KJE");
            put(0x000006bd, "Ukrainian_GHE_WITH_UPTURN");
            put(0x000006be, "Byelorussian_SHORTU");
            put(0x000006bf, "Cyrillic_DZHE");
            put(0x000006bf, "Serbian_DZE");
            // The main Cyrillic alphabet puts lowercase at 0x6c0 to 0x6df in legacy KOI-style
            // order, not alphabetical order: Cyrillic_yu comes first at 0x6c0, then a, be, tse.
            put(0x000006c0, "Cyrillic_yu");
            put(0x000006c1, "Cyrillic_a");
            put(0x000006c2, "Cyrillic_be");
            put(0x000006c3, "Cyrillic_tse");
            put(0x000006c4, "Cyrillic_de");
            put(0x000006c5, "Cyrillic_ie");
            put(0x000006c6, "Cyrillic_ef");
            put(0x000006c7, "Cyrillic_ghe");
            put(0x000006c8, "Cyrillic_ha");
            put(0x000006c9, "Cyrillic_i");
            put(0x000006ca, "Cyrillic_shorti");
            put(0x000006cb, "Cyrillic_ka");
            put(0x000006cc, "Cyrillic_el");
            put(0x000006cd, "Cyrillic_em");
            put(0x000006ce, "Cyrillic_en");
            put(0x000006cf, "Cyrillic_o");
            put(0x000006d0, "Cyrillic_pe");
            put(0x000006d1, "Cyrillic_ya");
            put(0x000006d2, "Cyrillic_er");
            put(0x000006d3, "Cyrillic_es");
            put(0x000006d4, "Cyrillic_te");
            put(0x000006d5, "Cyrillic_u");
            put(0x000006d6, "Cyrillic_zhe");
            put(0x000006d7, "Cyrillic_ve");
            put(0x000006d8, "Cyrillic_softsign");
            put(0x000006d9, "Cyrillic_yeru");
            put(0x000006da, "Cyrillic_ze");
            put(0x000006db, "Cyrillic_sha");
            put(0x000006dc, "Cyrillic_e");
            put(0x000006dd, "Cyrillic_shcha");
            put(0x000006de, "Cyrillic_che");
            put(0x000006df, "Cyrillic_hardsign");
            // Uppercase letters repeat the same order at lowercase + 0x20, so Cyrillic_yu 0x6c0
            // pairs with Cyrillic_YU 0x6e0, and Cyrillic_hardsign 0x6df with Cyrillic_HARDSIGN
            // 0x6ff.
            put(0x000006e0, "Cyrillic_YU");
            put(0x000006e1, "Cyrillic_A");
            put(0x000006e2, "Cyrillic_BE");
            put(0x000006e3, "Cyrillic_TSE");
            put(0x000006e4, "Cyrillic_DE");
            put(0x000006e5, "Cyrillic_IE");
            put(0x000006e6, "Cyrillic_EF");
            put(0x000006e7, "Cyrillic_GHE");
            put(0x000006e8, "Cyrillic_HA");
            put(0x000006e9, "Cyrillic_I");
            put(0x000006ea, "Cyrillic_SHORTI");
            put(0x000006eb, "Cyrillic_KA");
            put(0x000006ec, "Cyrillic_EL");
            put(0x000006ed, "Cyrillic_EM");
            put(0x000006ee, "Cyrillic_EN");
            put(0x000006ef, "Cyrillic_O");
            put(0x000006f0, "Cyrillic_PE");
            put(0x000006f1, "Cyrillic_YA");
            put(0x000006f2, "Cyrillic_ER");
            put(0x000006f3, "Cyrillic_ES");
            put(0x000006f4, "Cyrillic_TE");
            put(0x000006f5, "Cyrillic_U");
            put(0x000006f6, "Cyrillic_ZHE");
            put(0x000006f7, "Cyrillic_VE");
            put(0x000006f8, "Cyrillic_SOFTSIGN");
            put(0x000006f9, "Cyrillic_YERU");
            put(0x000006fa, "Cyrillic_ZE");
            put(0x000006fb, "Cyrillic_SHA");
            put(0x000006fc, "Cyrillic_E");
            put(0x000006fd, "Cyrillic_SHCHA");
            put(0x000006fe, "Cyrillic_CHE");
            put(0x000006ff, "Cyrillic_HARDSIGN");

            // Greek accented capitals use 0x7a1 to 0x7ab, and their lowercase forms are at +0x10
            // (Greek_ALPHAaccent 0x7a1 / Greek_alphaaccent 0x7b1). The lowercase side also has the
            // accent-plus-dieresis forms at 0x7b6 and 0x7ba, which have no capital.
            put(0x000007a1, "Greek_ALPHAaccent");
            put(0x000007a2, "Greek_EPSILONaccent");
            put(0x000007a3, "Greek_ETAaccent");
            put(0x000007a4, "Greek_IOTAaccent");
            put(0x000007a5, "Greek_IOTAdieresis");
            // Greek_IOTAdiaeresis overwrites Greek_IOTAdieresis at 0x7a5. The lowercase 0x7b5 has
            // only the "dieresis" spelling, so the two cases end up spelled differently.
            put(0x000007a5, "Greek_IOTAdiaeresis");
            put(0x000007a7, "Greek_OMICRONaccent");
            put(0x000007a8, "Greek_UPSILONaccent");
            put(0x000007a9, "Greek_UPSILONdieresis");
            put(0x000007ab, "Greek_OMEGAaccent");
            // Greek_accentdieresis (0x7ae) and Greek_horizbar (0x7af) are punctuation within the
            // accented range and have no case pair.
            put(0x000007ae, "Greek_accentdieresis");
            put(0x000007af, "Greek_horizbar");
            put(0x000007b1, "Greek_alphaaccent");
            put(0x000007b2, "Greek_epsilonaccent");
            put(0x000007b3, "Greek_etaaccent");
            put(0x000007b4, "Greek_iotaaccent");
            put(0x000007b5, "Greek_iotadieresis");
            put(0x000007b6, "Greek_iotaaccentdieresis");
            put(0x000007b7, "Greek_omicronaccent");
            put(0x000007b8, "Greek_upsilonaccent");
            put(0x000007b9, "Greek_upsilondieresis");
            put(0x000007ba, "Greek_upsilonaccentdieresis");
            put(0x000007bb, "Greek_omegaaccent");
            // Greek capitals run from Greek_ALPHA 0x7c1, one value per letter in alphabetical
            // order.
            put(0x000007c1, "Greek_ALPHA");
            put(0x000007c2, "Greek_BETA");
            put(0x000007c3, "Greek_GAMMA");
            put(0x000007c4, "Greek_DELTA");
            put(0x000007c5, "Greek_EPSILON");
            put(0x000007c6, "Greek_ZETA");
            put(0x000007c7, "Greek_ETA");
            put(0x000007c8, "Greek_THETA");
            put(0x000007c9, "Greek_IOTA");
            put(0x000007ca, "Greek_KAPPA");
            put(0x000007cb, "Greek_LAMDA");
            // Greek_LAMBDA overwrites Greek_LAMDA at 0x7cb. The lowercase pair at 0x7eb below
            // resolves the same way to "Greek_lambda".
            put(0x000007cb, "Greek_LAMBDA");
            put(0x000007cc, "Greek_MU");
            put(0x000007cd, "Greek_NU");
            put(0x000007ce, "Greek_XI");
            put(0x000007cf, "Greek_OMICRON");
            put(0x000007d0, "Greek_PI");
            put(0x000007d1, "Greek_RHO");
            put(0x000007d2, "Greek_SIGMA");
            // 0x7d3 is skipped between Greek_SIGMA 0x7d2 and Greek_TAU 0x7d4, so sym.get(0x7d3)
            // returns null. Its lowercase counterpart 0x7f3 is used for the final sigma instead.
            put(0x000007d4, "Greek_TAU");
            put(0x000007d5, "Greek_UPSILON");
            put(0x000007d6, "Greek_PHI");
            put(0x000007d7, "Greek_CHI");
            put(0x000007d8, "Greek_PSI");
            put(0x000007d9, "Greek_OMEGA");
            // Lowercase Greek is the capital value + 0x20, so Greek_alpha is 0x7c1 + 0x20 = 0x7e1.
            put(0x000007e1, "Greek_alpha");
            put(0x000007e2, "Greek_beta");
            put(0x000007e3, "Greek_gamma");
            put(0x000007e4, "Greek_delta");
            put(0x000007e5, "Greek_epsilon");
            put(0x000007e6, "Greek_zeta");
            put(0x000007e7, "Greek_eta");
            put(0x000007e8, "Greek_theta");
            put(0x000007e9, "Greek_iota");
            put(0x000007ea, "Greek_kappa");
            put(0x000007eb, "Greek_lamda");
            put(0x000007eb, "Greek_lambda");
            put(0x000007ec, "Greek_mu");
            put(0x000007ed, "Greek_nu");
            put(0x000007ee, "Greek_xi");
            put(0x000007ef, "Greek_omicron");
            put(0x000007f0, "Greek_pi");
            put(0x000007f1, "Greek_rho");
            put(0x000007f2, "Greek_sigma");
            // Greek_finalsmallsigma fills 0x7f3, the lowercase slot that matches the unused
            // capital slot 0x7d3.
            put(0x000007f3, "Greek_finalsmallsigma");
            put(0x000007f4, "Greek_tau");
            put(0x000007f5, "Greek_upsilon");
            put(0x000007f6, "Greek_phi");
            put(0x000007f7, "Greek_chi");
            put(0x000007f8, "Greek_psi");
            put(0x000007f9, "Greek_omega");
            // Greek_switch is the sixth put for 0xff7e and does not survive in the map.
            put(0x0000ff7e, "Greek_switch");

            // Technical symbols use 0x8a1 to 0x8fe. The run is contiguous for the bracket and
            // summation building pieces through 0x8b7, then sparse, with many values in between
            // not put.
            put(0x000008a1, "leftradical");
            put(0x000008a2, "topleftradical");
            put(0x000008a3, "horizconnector");
            put(0x000008a4, "topintegral");
            put(0x000008a5, "botintegral");
            put(0x000008a6, "vertconnector");
            put(0x000008a7, "topleftsqbracket");
            put(0x000008a8, "botleftsqbracket");
            put(0x000008a9, "toprightsqbracket");
            put(0x000008aa, "botrightsqbracket");
            put(0x000008ab, "topleftparens");
            put(0x000008ac, "botleftparens");
            put(0x000008ad, "toprightparens");
            put(0x000008ae, "botrightparens");
            put(0x000008af, "leftmiddlecurlybrace");
            put(0x000008b0, "rightmiddlecurlybrace");
            put(0x000008b1, "topleftsummation");
            put(0x000008b2, "botleftsummation");
            put(0x000008b3, "topvertsummationconnector");
            put(0x000008b4, "botvertsummationconnector");
            put(0x000008b5, "toprightsummation");
            put(0x000008b6, "botrightsummation");
            put(0x000008b7, "rightmiddlesummation");
            put(0x000008bc, "lessthanequal");
            put(0x000008bd, "notequal");
            put(0x000008be, "greaterthanequal");
            put(0x000008bf, "integral");
            put(0x000008c0, "therefore");
            put(0x000008c1, "variation");
            put(0x000008c2, "infinity");
            put(0x000008c5, "nabla");
            put(0x000008c8, "approximate");
            put(0x000008c9, "similarequal");
            put(0x000008cd, "ifonlyif");
            put(0x000008ce, "implies");
            put(0x000008cf, "identical");
            put(0x000008d6, "radical");
            put(0x000008da, "includedin");
            put(0x000008db, "includes");
            put(0x000008dc, "intersection");
            put(0x000008dd, "union");
            put(0x000008de, "logicaland");
            put(0x000008df, "logicalor");
            put(0x000008ef, "partialderivative");
            put(0x000008f6, "function");
            // The four arrow symbols are 0x8fb to 0x8fe. They are characters, distinct from the
            // Left/Up/Right/Down function keys at 0xff51 to 0xff54.
            put(0x000008fb, "leftarrow");
            put(0x000008fc, "uparrow");
            put(0x000008fd, "rightarrow");
            put(0x000008fe, "downarrow");

            // Special line-drawing and control-picture symbols fill 0x9df to 0x9f8. 0x9e6 and
            // 0x9e7 are skipped between lf and nl.
            put(0x000009df, "blank");
            put(0x000009e0, "soliddiamond");
            put(0x000009e1, "checkerboard");
            put(0x000009e2, "ht");
            put(0x000009e3, "ff");
            put(0x000009e4, "cr");
            put(0x000009e5, "lf");
            put(0x000009e8, "nl");
            put(0x000009e9, "vt");
            put(0x000009ea, "lowrightcorner");
            put(0x000009eb, "uprightcorner");
            put(0x000009ec, "upleftcorner");
            put(0x000009ed, "lowleftcorner");
            put(0x000009ee, "crossinglines");
            put(0x000009ef, "horizlinescan1");
            put(0x000009f0, "horizlinescan3");
            put(0x000009f1, "horizlinescan5");
            put(0x000009f2, "horizlinescan7");
            put(0x000009f3, "horizlinescan9");
            put(0x000009f4, "leftt");
            put(0x000009f5, "rightt");
            put(0x000009f6, "bott");
            put(0x000009f7, "topt");
            put(0x000009f8, "vertbar");

            // Publishing symbols span 0xaa1 to 0xaff with scattered gaps (for example 0xaab,
            // 0xaad, 0xab9, 0xaba). Any unlisted value in the range returns null.
            put(0x00000aa1, "emspace");
            put(0x00000aa2, "enspace");
            put(0x00000aa3, "em3space");
            put(0x00000aa4, "em4space");
            put(0x00000aa5, "digitspace");
            put(0x00000aa6, "punctspace");
            put(0x00000aa7, "thinspace");
            put(0x00000aa8, "hairspace");
            put(0x00000aa9, "emdash");
            put(0x00000aaa, "endash");
            put(0x00000aac, "signifblank");
            put(0x00000aae, "ellipsis");
            put(0x00000aaf, "doubbaselinedot");
            // The vulgar fractions are not contiguous: thirds, fifths and sixths sit at 0xab0 to
            // 0xab7, and eighths at 0xac3 to 0xac6. The halves and quarters are the Latin-1
            // entries at 0xbc to 0xbe.
            put(0x00000ab0, "onethird");
            put(0x00000ab1, "twothirds");
            put(0x00000ab2, "onefifth");
            put(0x00000ab3, "twofifths");
            put(0x00000ab4, "threefifths");
            put(0x00000ab5, "fourfifths");
            put(0x00000ab6, "onesixth");
            put(0x00000ab7, "fivesixths");
            put(0x00000ab8, "careof");
            put(0x00000abb, "figdash");
            put(0x00000abc, "leftanglebracket");
            put(0x00000abd, "decimalpoint");
            put(0x00000abe, "rightanglebracket");
            put(0x00000abf, "marker");
            put(0x00000ac3, "oneeighth");
            put(0x00000ac4, "threeeighths");
            put(0x00000ac5, "fiveeighths");
            put(0x00000ac6, "seveneighths");
            put(0x00000ac9, "trademark");
            put(0x00000aca, "signaturemark");
            put(0x00000acb, "trademarkincircle");
            put(0x00000acc, "leftopentriangle");
            put(0x00000acd, "rightopentriangle");
            put(0x00000ace, "emopencircle");
            put(0x00000acf, "emopenrectangle");
            put(0x00000ad0, "leftsinglequotemark");
            put(0x00000ad1, "rightsinglequotemark");
            put(0x00000ad2, "leftdoublequotemark");
            put(0x00000ad3, "rightdoublequotemark");
            put(0x00000ad4, "prescription");
            put(0x00000ad6, "minutes");
            put(0x00000ad7, "seconds");
            put(0x00000ad9, "latincross");
            put(0x00000ada, "hexagram");
            put(0x00000adb, "filledrectbullet");
            put(0x00000adc, "filledlefttribullet");
            put(0x00000add, "filledrighttribullet");
            put(0x00000ade, "emfilledcircle");
            put(0x00000adf, "emfilledrect");
            put(0x00000ae0, "enopencircbullet");
            put(0x00000ae1, "enopensquarebullet");
            put(0x00000ae2, "openrectbullet");
            put(0x00000ae3, "opentribulletup");
            put(0x00000ae4, "opentribulletdown");
            put(0x00000ae5, "openstar");
            put(0x00000ae6, "enfilledcircbullet");
            put(0x00000ae7, "enfilledsqbullet");
            put(0x00000ae8, "filledtribulletup");
            put(0x00000ae9, "filledtribulletdown");
            put(0x00000aea, "leftpointer");
            put(0x00000aeb, "rightpointer");
            put(0x00000aec, "club");
            put(0x00000aed, "diamond");
            put(0x00000aee, "heart");
            put(0x00000af0, "maltesecross");
            put(0x00000af1, "dagger");
            put(0x00000af2, "doubledagger");
            put(0x00000af3, "checkmark");
            put(0x00000af4, "ballotcross");
            put(0x00000af5, "musicalsharp");
            put(0x00000af6, "musicalflat");
            put(0x00000af7, "malesymbol");
            put(0x00000af8, "femalesymbol");
            put(0x00000af9, "telephone");
            put(0x00000afa, "telephonerecorder");
            put(0x00000afb, "phonographcopyright");
            put(0x00000afc, "caret");
            put(0x00000afd, "singlelowquotemark");
            put(0x00000afe, "doublelowquotemark");
            put(0x00000aff, "cursor");

            // APL symbols use 0xba3 to 0xbfc, sparsely. righttack (0xbfc) is far from lefttack
            // (0xbdc), so the table cannot be scanned as a dense range.
            put(0x00000ba3, "leftcaret");
            put(0x00000ba6, "rightcaret");
            put(0x00000ba8, "downcaret");
            put(0x00000ba9, "upcaret");
            put(0x00000bc0, "overbar");
            put(0x00000bc2, "downtack");
            put(0x00000bc3, "upshoe");
            put(0x00000bc4, "downstile");
            put(0x00000bc6, "underbar");
            put(0x00000bca, "jot");
            put(0x00000bcc, "quad");
            put(0x00000bce, "uptack");
            put(0x00000bcf, "circle");
            put(0x00000bd3, "upstile");
            put(0x00000bd6, "downshoe");
            put(0x00000bd8, "rightshoe");
            put(0x00000bda, "leftshoe");
            put(0x00000bdc, "lefttack");
            put(0x00000bfc, "righttack");

            // Hebrew letters run from hebrew_aleph at 0xce0 to hebrew_taw/taf at 0xcfa, after
            // hebrew_doublelowline at 0xcdf.
            put(0x00000cdf, "hebrew_doublelowline");
            put(0x00000ce0, "hebrew_aleph");
            put(0x00000ce1, "hebrew_bet");
            // Each Hebrew letter with two spellings keeps the second put: 0xce1 returns
            // "hebrew_beth", 0xce2 "hebrew_gimmel", 0xce3 "hebrew_daleth", 0xce6 "hebrew_zayin",
            // 0xce7 "hebrew_het" and 0xce8 "hebrew_teth".
            put(0x00000ce1, "hebrew_beth");
            put(0x00000ce2, "hebrew_gimel");
            put(0x00000ce2, "hebrew_gimmel");
            put(0x00000ce3, "hebrew_dalet");
            put(0x00000ce3, "hebrew_daleth");
            put(0x00000ce4, "hebrew_he");
            put(0x00000ce5, "hebrew_waw");
            put(0x00000ce6, "hebrew_zain");
            put(0x00000ce6, "hebrew_zayin");
            put(0x00000ce7, "hebrew_chet");
            put(0x00000ce7, "hebrew_het");
            put(0x00000ce8, "hebrew_tet");
            put(0x00000ce8, "hebrew_teth");
            put(0x00000ce9, "hebrew_yod");
            // Final letter forms sit just before their base forms: hebrew_finalkaph 0xcea precedes
            // hebrew_kaph 0xceb, and the same for mem, nun, pe and zade.
            put(0x00000cea, "hebrew_finalkaph");
            put(0x00000ceb, "hebrew_kaph");
            put(0x00000cec, "hebrew_lamed");
            put(0x00000ced, "hebrew_finalmem");
            put(0x00000cee, "hebrew_mem");
            put(0x00000cef, "hebrew_finalnun");
            put(0x00000cf0, "hebrew_nun");
            put(0x00000cf1, "hebrew_samech");
            // hebrew_samekh overwrites hebrew_samech at 0xcf1.
            put(0x00000cf1, "hebrew_samekh");
            put(0x00000cf2, "hebrew_ayin");
            put(0x00000cf3, "hebrew_finalpe");
            put(0x00000cf4, "hebrew_pe");
            put(0x00000cf5, "hebrew_finalzade");
            // hebrew_finalzadi overwrites hebrew_finalzade at 0xcf5, and hebrew_zadi overwrites
            // hebrew_zade at 0xcf6.
            put(0x00000cf5, "hebrew_finalzadi");
            put(0x00000cf6, "hebrew_zade");
            put(0x00000cf6, "hebrew_zadi");
            put(0x00000cf7, "hebrew_qoph");
            // hebrew_kuf overwrites hebrew_qoph at 0xcf7. This is the one Hebrew pair whose
            // surviving name uses a different letter rather than an extra h or vowel.
            put(0x00000cf7, "hebrew_kuf");
            put(0x00000cf8, "hebrew_resh");
            put(0x00000cf9, "hebrew_shin");
            put(0x00000cfa, "hebrew_taw");
            // hebrew_taf overwrites hebrew_taw at 0xcfa.
            put(0x00000cfa, "hebrew_taf");
            // Hebrew_switch is the seventh put for 0xff7e, and the Hangul block below replaces it
            // once more.
            put(0x0000ff7e, "Hebrew_switch");

            // Thai consonants fill 0xda1 to 0xdcf one per value. Vowels and tone marks follow from
            // 0xdd0.
            put(0x00000da1, "Thai_kokai");
            put(0x00000da2, "Thai_khokhai");
            put(0x00000da3, "Thai_khokhuat");
            put(0x00000da4, "Thai_khokhwai");
            put(0x00000da5, "Thai_khokhon");
            put(0x00000da6, "Thai_khorakhang");
            put(0x00000da7, "Thai_ngongu");
            put(0x00000da8, "Thai_chochan");
            put(0x00000da9, "Thai_choching");
            put(0x00000daa, "Thai_chochang");
            put(0x00000dab, "Thai_soso");
            put(0x00000dac, "Thai_chochoe");
            put(0x00000dad, "Thai_yoying");
            put(0x00000dae, "Thai_dochada");
            put(0x00000daf, "Thai_topatak");
            put(0x00000db0, "Thai_thothan");
            put(0x00000db1, "Thai_thonangmontho");
            put(0x00000db2, "Thai_thophuthao");
            put(0x00000db3, "Thai_nonen");
            put(0x00000db4, "Thai_dodek");
            put(0x00000db5, "Thai_totao");
            put(0x00000db6, "Thai_thothung");
            put(0x00000db7, "Thai_thothahan");
            put(0x00000db8, "Thai_thothong");
            put(0x00000db9, "Thai_nonu");
            put(0x00000dba, "Thai_bobaimai");
            put(0x00000dbb, "Thai_popla");
            put(0x00000dbc, "Thai_phophung");
            put(0x00000dbd, "Thai_fofa");
            put(0x00000dbe, "Thai_phophan");
            put(0x00000dbf, "Thai_fofan");
            put(0x00000dc0, "Thai_phosamphao");
            put(0x00000dc1, "Thai_moma");
            put(0x00000dc2, "Thai_yoyak");
            put(0x00000dc3, "Thai_rorua");
            put(0x00000dc4, "Thai_ru");
            put(0x00000dc5, "Thai_loling");
            put(0x00000dc6, "Thai_lu");
            put(0x00000dc7, "Thai_wowaen");
            put(0x00000dc8, "Thai_sosala");
            put(0x00000dc9, "Thai_sorusi");
            put(0x00000dca, "Thai_sosua");
            put(0x00000dcb, "Thai_hohip");
            put(0x00000dcc, "Thai_lochula");
            put(0x00000dcd, "Thai_oang");
            put(0x00000dce, "Thai_honokhuk");
            put(0x00000dcf, "Thai_paiyannoi");
            put(0x00000dd0, "Thai_saraa");
            put(0x00000dd1, "Thai_maihanakat");
            put(0x00000dd2, "Thai_saraaa");
            put(0x00000dd3, "Thai_saraam");
            put(0x00000dd4, "Thai_sarai");
            put(0x00000dd5, "Thai_saraii");
            put(0x00000dd6, "Thai_saraue");
            put(0x00000dd7, "Thai_sarauee");
            put(0x00000dd8, "Thai_sarau");
            put(0x00000dd9, "Thai_sarauu");
            put(0x00000dda, "Thai_phinthu");
            // 0xddb to 0xddd are never put, so the run jumps from Thai_phinthu 0xdda to
            // Thai_maihanakat_maitho 0xdde.
            put(0x00000dde, "Thai_maihanakat_maitho");
            put(0x00000ddf, "Thai_baht");
            put(0x00000de0, "Thai_sarae");
            put(0x00000de1, "Thai_saraae");
            put(0x00000de2, "Thai_sarao");
            put(0x00000de3, "Thai_saraaimaimuan");
            put(0x00000de4, "Thai_saraaimaimalai");
            put(0x00000de5, "Thai_lakkhangyao");
            put(0x00000de6, "Thai_maiyamok");
            put(0x00000de7, "Thai_maitaikhu");
            put(0x00000de8, "Thai_maiek");
            put(0x00000de9, "Thai_maitho");
            put(0x00000dea, "Thai_maitri");
            put(0x00000deb, "Thai_maichattawa");
            put(0x00000dec, "Thai_thanthakhat");
            put(0x00000ded, "Thai_nikhahit");
            // Thai digits are 0xdf0 + digit, so Thai_leksun (zero) is 0xdf0 and Thai_lekkao (nine)
            // is 0xdf9. 0xdee and 0xdef are not put.
            put(0x00000df0, "Thai_leksun");
            put(0x00000df1, "Thai_leknung");
            put(0x00000df2, "Thai_leksong");
            put(0x00000df3, "Thai_leksam");
            put(0x00000df4, "Thai_leksi");
            put(0x00000df5, "Thai_lekha");
            put(0x00000df6, "Thai_lekhok");
            put(0x00000df7, "Thai_lekchet");
            put(0x00000df8, "Thai_lekpaet");
            put(0x00000df9, "Thai_lekkao");

            // Hangul input-method keys take 0xff31 to 0xff3f. Several of these values were already
            // used by the Japanese and generic input-method entries near the top, and these later
            // puts replace them.
            put(0x0000ff31, "Hangul");
            put(0x0000ff32, "Hangul_Start");
            put(0x0000ff33, "Hangul_End");
            put(0x0000ff34, "Hangul_Hanja");
            put(0x0000ff35, "Hangul_Jamo");
            put(0x0000ff36, "Hangul_Romaja");
            // Hangul_Codeinput is the third and final name for 0xff37, so sym.get(0xff37) returns
            // "Hangul_Codeinput".
            put(0x0000ff37, "Hangul_Codeinput");
            put(0x0000ff38, "Hangul_Jeonja");
            put(0x0000ff39, "Hangul_Banja");
            put(0x0000ff3a, "Hangul_PreHanja");
            put(0x0000ff3b, "Hangul_PostHanja");
            // The three candidate keys 0xff3c, 0xff3d and 0xff3e end with these Hangul_ names,
            // replacing SingleCandidate, MultipleCandidate/Zen_Koho and
            // PreviousCandidate/Mae_Koho.
            put(0x0000ff3c, "Hangul_SingleCandidate");
            put(0x0000ff3d, "Hangul_MultipleCandidate");
            put(0x0000ff3e, "Hangul_PreviousCandidate");
            put(0x0000ff3f, "Hangul_Special");

            // Hangul_switch is the eighth and last put for 0xff7e, so it is the name every lookup
            // of 0xff7e returns. Any line added later in this block for 0xff7e would replace it.
            put(0x0000ff7e, "Hangul_switch");

            // Hangul jamo start at 0xea1: initial consonants through Hangul_Hieuh at 0xebe, then
            // vowels from Hangul_A at 0xebf to Hangul_I at 0xed3.
            put(0x00000ea1, "Hangul_Kiyeog");
            put(0x00000ea2, "Hangul_SsangKiyeog");
            put(0x00000ea3, "Hangul_KiyeogSios");
            put(0x00000ea4, "Hangul_Nieun");
            put(0x00000ea5, "Hangul_NieunJieuj");
            put(0x00000ea6, "Hangul_NieunHieuh");
            put(0x00000ea7, "Hangul_Dikeud");
            put(0x00000ea8, "Hangul_SsangDikeud");
            put(0x00000ea9, "Hangul_Rieul");
            put(0x00000eaa, "Hangul_RieulKiyeog");
            put(0x00000eab, "Hangul_RieulMieum");
            put(0x00000eac, "Hangul_RieulPieub");
            put(0x00000ead, "Hangul_RieulSios");
            put(0x00000eae, "Hangul_RieulTieut");
            put(0x00000eaf, "Hangul_RieulPhieuf");
            put(0x00000eb0, "Hangul_RieulHieuh");
            put(0x00000eb1, "Hangul_Mieum");
            put(0x00000eb2, "Hangul_Pieub");
            put(0x00000eb3, "Hangul_SsangPieub");
            put(0x00000eb4, "Hangul_PieubSios");
            put(0x00000eb5, "Hangul_Sios");
            put(0x00000eb6, "Hangul_SsangSios");
            put(0x00000eb7, "Hangul_Ieung");
            put(0x00000eb8, "Hangul_Jieuj");
            put(0x00000eb9, "Hangul_SsangJieuj");
            put(0x00000eba, "Hangul_Cieuc");
            put(0x00000ebb, "Hangul_Khieuq");
            put(0x00000ebc, "Hangul_Tieut");
            put(0x00000ebd, "Hangul_Phieuf");
            put(0x00000ebe, "Hangul_Hieuh");
            put(0x00000ebf, "Hangul_A");
            put(0x00000ec0, "Hangul_AE");
            put(0x00000ec1, "Hangul_YA");
            put(0x00000ec2, "Hangul_YAE");
            put(0x00000ec3, "Hangul_EO");
            put(0x00000ec4, "Hangul_E");
            put(0x00000ec5, "Hangul_YEO");
            put(0x00000ec6, "Hangul_YE");
            put(0x00000ec7, "Hangul_O");
            put(0x00000ec8, "Hangul_WA");
            put(0x00000ec9, "Hangul_WAE");
            put(0x00000eca, "Hangul_OE");
            put(0x00000ecb, "Hangul_YO");
            put(0x00000ecc, "Hangul_U");
            put(0x00000ecd, "Hangul_WEO");
            put(0x00000ece, "Hangul_WE");
            put(0x00000ecf, "Hangul_WI");
            put(0x00000ed0, "Hangul_YU");
            put(0x00000ed1, "Hangul_EU");
            put(0x00000ed2, "Hangul_YI");
            put(0x00000ed3, "Hangul_I");
            // Hangul_J_ names are the final-position consonants, from 0xed4 to 0xeee. They repeat
            // the consonant names with a J_ prefix and separate values.
            put(0x00000ed4, "Hangul_J_Kiyeog");
            put(0x00000ed5, "Hangul_J_SsangKiyeog");
            put(0x00000ed6, "Hangul_J_KiyeogSios");
            put(0x00000ed7, "Hangul_J_Nieun");
            put(0x00000ed8, "Hangul_J_NieunJieuj");
            put(0x00000ed9, "Hangul_J_NieunHieuh");
            put(0x00000eda, "Hangul_J_Dikeud");
            put(0x00000edb, "Hangul_J_Rieul");
            put(0x00000edc, "Hangul_J_RieulKiyeog");
            put(0x00000edd, "Hangul_J_RieulMieum");
            put(0x00000ede, "Hangul_J_RieulPieub");
            put(0x00000edf, "Hangul_J_RieulSios");
            put(0x00000ee0, "Hangul_J_RieulTieut");
            put(0x00000ee1, "Hangul_J_RieulPhieuf");
            put(0x00000ee2, "Hangul_J_RieulHieuh");
            put(0x00000ee3, "Hangul_J_Mieum");
            put(0x00000ee4, "Hangul_J_Pieub");
            put(0x00000ee5, "Hangul_J_PieubSios");
            put(0x00000ee6, "Hangul_J_Sios");
            put(0x00000ee7, "Hangul_J_SsangSios");
            put(0x00000ee8, "Hangul_J_Ieung");
            put(0x00000ee9, "Hangul_J_Jieuj");
            put(0x00000eea, "Hangul_J_Cieuc");
            put(0x00000eeb, "Hangul_J_Khieuq");
            put(0x00000eec, "Hangul_J_Tieut");
            put(0x00000eed, "Hangul_J_Phieuf");
            put(0x00000eee, "Hangul_J_Hieuh");
            // Archaic jamo fill 0xeef to 0xefa. Korean_Won takes 0xeff, leaving 0xefb to 0xefe
            // unused.
            put(0x00000eef, "Hangul_RieulYeorinHieuh");
            put(0x00000ef0, "Hangul_SunkyeongeumMieum");
            put(0x00000ef1, "Hangul_SunkyeongeumPieub");
            put(0x00000ef2, "Hangul_PanSios");
            put(0x00000ef3, "Hangul_KkogjiDalrinIeung");
            put(0x00000ef4, "Hangul_SunkyeongeumPhieuf");
            put(0x00000ef5, "Hangul_YeorinHieuh");
            put(0x00000ef6, "Hangul_AraeA");
            put(0x00000ef7, "Hangul_AraeAE");
            put(0x00000ef8, "Hangul_J_PanSios");
            put(0x00000ef9, "Hangul_J_KkogjiDalrinIeung");
            put(0x00000efa, "Hangul_J_YeorinHieuh");
            put(0x00000eff, "Korean_Won");


            // Armenian punctuation comes first, and most of it is put twice. The transliterated
            // name wins each time: 0x01000589 returns "Armenian_verjaket", 0x0100055d
            // "Armenian_but", 0x0100058a "Armenian_yentamna", 0x0100055c "Armenian_amanak",
            // 0x0100055b "Armenian_shesht" and 0x0100055e "Armenian_paruyk".
            put(0x01000587, "Armenian_ligature_ew");
            put(0x01000589, "Armenian_full_stop");
            put(0x01000589, "Armenian_verjaket");
            put(0x0100055d, "Armenian_separation_mark");
            put(0x0100055d, "Armenian_but");
            put(0x0100058a, "Armenian_hyphen");
            put(0x0100058a, "Armenian_yentamna");
            put(0x0100055c, "Armenian_exclam");
            put(0x0100055c, "Armenian_amanak");
            put(0x0100055b, "Armenian_accent");
            put(0x0100055b, "Armenian_shesht");
            put(0x0100055e, "Armenian_question");
            put(0x0100055e, "Armenian_paruyk");
            // Armenian letters alternate uppercase and lowercase in the listing. Each lowercase
            // value is uppercase + 0x30, for example Armenian_AYB 0x01000531 / Armenian_ayb
            // 0x01000561, through Armenian_FE 0x01000556 / fe 0x01000586.
            put(0x01000531, "Armenian_AYB");
            put(0x01000561, "Armenian_ayb");
            put(0x01000532, "Armenian_BEN");
            put(0x01000562, "Armenian_ben");
            put(0x01000533, "Armenian_GIM");
            put(0x01000563, "Armenian_gim");
            put(0x01000534, "Armenian_DA");
            put(0x01000564, "Armenian_da");
            put(0x01000535, "Armenian_YECH");
            put(0x01000565, "Armenian_yech");
            put(0x01000536, "Armenian_ZA");
            put(0x01000566, "Armenian_za");
            put(0x01000537, "Armenian_E");
            put(0x01000567, "Armenian_e");
            put(0x01000538, "Armenian_AT");
            put(0x01000568, "Armenian_at");
            put(0x01000539, "Armenian_TO");
            put(0x01000569, "Armenian_to");
            put(0x0100053a, "Armenian_ZHE");
            put(0x0100056a, "Armenian_zhe");
            put(0x0100053b, "Armenian_INI");
            put(0x0100056b, "Armenian_ini");
            put(0x0100053c, "Armenian_LYUN");
            put(0x0100056c, "Armenian_lyun");
            put(0x0100053d, "Armenian_KHE");
            put(0x0100056d, "Armenian_khe");
            put(0x0100053e, "Armenian_TSA");
            put(0x0100056e, "Armenian_tsa");
            put(0x0100053f, "Armenian_KEN");
            put(0x0100056f, "Armenian_ken");
            put(0x01000540, "Armenian_HO");
            put(0x01000570, "Armenian_ho");
            put(0x01000541, "Armenian_DZA");
            put(0x01000571, "Armenian_dza");
            put(0x01000542, "Armenian_GHAT");
            put(0x01000572, "Armenian_ghat");
            put(0x01000543, "Armenian_TCHE");
            put(0x01000573, "Armenian_tche");
            put(0x01000544, "Armenian_MEN");
            put(0x01000574, "Armenian_men");
            put(0x01000545, "Armenian_HI");
            put(0x01000575, "Armenian_hi");
            put(0x01000546, "Armenian_NU");
            put(0x01000576, "Armenian_nu");
            put(0x01000547, "Armenian_SHA");
            put(0x01000577, "Armenian_sha");
            put(0x01000548, "Armenian_VO");
            put(0x01000578, "Armenian_vo");
            put(0x01000549, "Armenian_CHA");
            put(0x01000579, "Armenian_cha");
            put(0x0100054a, "Armenian_PE");
            put(0x0100057a, "Armenian_pe");
            put(0x0100054b, "Armenian_JE");
            put(0x0100057b, "Armenian_je");
            put(0x0100054c, "Armenian_RA");
            put(0x0100057c, "Armenian_ra");
            put(0x0100054d, "Armenian_SE");
            put(0x0100057d, "Armenian_se");
            put(0x0100054e, "Armenian_VEV");
            put(0x0100057e, "Armenian_vev");
            put(0x0100054f, "Armenian_TYUN");
            put(0x0100057f, "Armenian_tyun");
            put(0x01000550, "Armenian_RE");
            put(0x01000580, "Armenian_re");
            put(0x01000551, "Armenian_TSO");
            put(0x01000581, "Armenian_tso");
            put(0x01000552, "Armenian_VYUN");
            put(0x01000582, "Armenian_vyun");
            put(0x01000553, "Armenian_PYUR");
            put(0x01000583, "Armenian_pyur");
            put(0x01000554, "Armenian_KE");
            put(0x01000584, "Armenian_ke");
            put(0x01000555, "Armenian_O");
            put(0x01000585, "Armenian_o");
            put(0x01000556, "Armenian_FE");
            put(0x01000586, "Armenian_fe");
            // Armenian_apostrophe at 0x0100055a has one name and sits below the 0x0100055b to
            // 0x0100055e punctuation values.
            put(0x0100055a, "Armenian_apostrophe");


            // Georgian letters run from Georgian_an 0x010010d0 to Georgian_fi 0x010010f6 with one
            // name for each of the 39 values in that span and no aliases.
            put(0x010010d0, "Georgian_an");
            put(0x010010d1, "Georgian_ban");
            put(0x010010d2, "Georgian_gan");
            put(0x010010d3, "Georgian_don");
            put(0x010010d4, "Georgian_en");
            put(0x010010d5, "Georgian_vin");
            put(0x010010d6, "Georgian_zen");
            put(0x010010d7, "Georgian_tan");
            put(0x010010d8, "Georgian_in");
            put(0x010010d9, "Georgian_kan");
            put(0x010010da, "Georgian_las");
            put(0x010010db, "Georgian_man");
            put(0x010010dc, "Georgian_nar");
            put(0x010010dd, "Georgian_on");
            put(0x010010de, "Georgian_par");
            put(0x010010df, "Georgian_zhar");
            put(0x010010e0, "Georgian_rae");
            put(0x010010e1, "Georgian_san");
            put(0x010010e2, "Georgian_tar");
            put(0x010010e3, "Georgian_un");
            put(0x010010e4, "Georgian_phar");
            put(0x010010e5, "Georgian_khar");
            put(0x010010e6, "Georgian_ghan");
            put(0x010010e7, "Georgian_qar");
            put(0x010010e8, "Georgian_shin");
            put(0x010010e9, "Georgian_chin");
            put(0x010010ea, "Georgian_can");
            put(0x010010eb, "Georgian_jil");
            put(0x010010ec, "Georgian_cil");
            put(0x010010ed, "Georgian_char");
            put(0x010010ee, "Georgian_xan");
            put(0x010010ef, "Georgian_jhan");
            put(0x010010f0, "Georgian_hae");
            put(0x010010f1, "Georgian_he");
            put(0x010010f2, "Georgian_hie");
            put(0x010010f3, "Georgian_we");
            put(0x010010f4, "Georgian_har");
            put(0x010010f5, "Georgian_hoe");
            put(0x010010f6, "Georgian_fi");


            // Extra Latin letters for Caucasus and African alphabets, all Unicode-prefixed.
            // Uppercase and lowercase are not always adjacent in value: Obarred is 0x0100019f but
            // obarred is 0x01000275.
            put(0x01001e8a, "Xabovedot");
            put(0x0100012c, "Ibreve");
            put(0x010001b5, "Zstroke");
            put(0x010001e6, "Gcaron");
            put(0x010001d1, "Ocaron");
            put(0x0100019f, "Obarred");
            put(0x01001e8b, "xabovedot");
            put(0x0100012d, "ibreve");
            put(0x010001b6, "zstroke");
            put(0x010001e7, "gcaron");
            put(0x010001d2, "ocaron");
            put(0x01000275, "obarred");
            // SCHWA 0x0100018f and schwa 0x01000259 also lie far apart, and they are separate from
            // the dead-key schwa values at 0xfe8a and 0xfe8b.
            put(0x0100018f, "SCHWA");
            put(0x01000259, "schwa");
            put(0x01001e36, "Lbelowdot");
            put(0x01001e37, "lbelowdot");


            // Vietnamese letters fill 0x01001ea0 to 0x01001ef9 in uppercase/lowercase pairs, with
            // uppercase at the even value and lowercase at the next odd one. For example,
            // Abelowdot 0x01001ea0 / abelowdot 0x01001ea1.
            put(0x01001ea0, "Abelowdot");
            put(0x01001ea1, "abelowdot");
            put(0x01001ea2, "Ahook");
            put(0x01001ea3, "ahook");
            put(0x01001ea4, "Acircumflexacute");
            put(0x01001ea5, "acircumflexacute");
            put(0x01001ea6, "Acircumflexgrave");
            put(0x01001ea7, "acircumflexgrave");
            put(0x01001ea8, "Acircumflexhook");
            put(0x01001ea9, "acircumflexhook");
            put(0x01001eaa, "Acircumflextilde");
            put(0x01001eab, "acircumflextilde");
            put(0x01001eac, "Acircumflexbelowdot");
            put(0x01001ead, "acircumflexbelowdot");
            put(0x01001eae, "Abreveacute");
            put(0x01001eaf, "abreveacute");
            put(0x01001eb0, "Abrevegrave");
            put(0x01001eb1, "abrevegrave");
            put(0x01001eb2, "Abrevehook");
            put(0x01001eb3, "abrevehook");
            put(0x01001eb4, "Abrevetilde");
            put(0x01001eb5, "abrevetilde");
            put(0x01001eb6, "Abrevebelowdot");
            put(0x01001eb7, "abrevebelowdot");
            put(0x01001eb8, "Ebelowdot");
            put(0x01001eb9, "ebelowdot");
            put(0x01001eba, "Ehook");
            put(0x01001ebb, "ehook");
            put(0x01001ebc, "Etilde");
            put(0x01001ebd, "etilde");
            put(0x01001ebe, "Ecircumflexacute");
            put(0x01001ebf, "ecircumflexacute");
            put(0x01001ec0, "Ecircumflexgrave");
            put(0x01001ec1, "ecircumflexgrave");
            put(0x01001ec2, "Ecircumflexhook");
            put(0x01001ec3, "ecircumflexhook");
            put(0x01001ec4, "Ecircumflextilde");
            put(0x01001ec5, "ecircumflextilde");
            put(0x01001ec6, "Ecircumflexbelowdot");
            put(0x01001ec7, "ecircumflexbelowdot");
            put(0x01001ec8, "Ihook");
            put(0x01001ec9, "ihook");
            put(0x01001eca, "Ibelowdot");
            put(0x01001ecb, "ibelowdot");
            put(0x01001ecc, "Obelowdot");
            put(0x01001ecd, "obelowdot");
            put(0x01001ece, "Ohook");
            put(0x01001ecf, "ohook");
            put(0x01001ed0, "Ocircumflexacute");
            put(0x01001ed1, "ocircumflexacute");
            put(0x01001ed2, "Ocircumflexgrave");
            put(0x01001ed3, "ocircumflexgrave");
            put(0x01001ed4, "Ocircumflexhook");
            put(0x01001ed5, "ocircumflexhook");
            put(0x01001ed6, "Ocircumflextilde");
            put(0x01001ed7, "ocircumflextilde");
            put(0x01001ed8, "Ocircumflexbelowdot");
            put(0x01001ed9, "ocircumflexbelowdot");
            put(0x01001eda, "Ohornacute");
            put(0x01001edb, "ohornacute");
            put(0x01001edc, "Ohorngrave");
            put(0x01001edd, "ohorngrave");
            put(0x01001ede, "Ohornhook");
            put(0x01001edf, "ohornhook");
            put(0x01001ee0, "Ohorntilde");
            put(0x01001ee1, "ohorntilde");
            put(0x01001ee2, "Ohornbelowdot");
            put(0x01001ee3, "ohornbelowdot");
            put(0x01001ee4, "Ubelowdot");
            put(0x01001ee5, "ubelowdot");
            put(0x01001ee6, "Uhook");
            put(0x01001ee7, "uhook");
            put(0x01001ee8, "Uhornacute");
            put(0x01001ee9, "uhornacute");
            put(0x01001eea, "Uhorngrave");
            put(0x01001eeb, "uhorngrave");
            put(0x01001eec, "Uhornhook");
            put(0x01001eed, "uhornhook");
            put(0x01001eee, "Uhorntilde");
            put(0x01001eef, "uhorntilde");
            put(0x01001ef0, "Uhornbelowdot");
            put(0x01001ef1, "uhornbelowdot");
            // Ybelowdot starts at 0x01001ef4. 0x01001ef2 and 0x01001ef3 are the Ygrave and ygrave
            // entries already put in the Latin-8 block above.
            put(0x01001ef4, "Ybelowdot");
            put(0x01001ef5, "ybelowdot");
            put(0x01001ef6, "Yhook");
            put(0x01001ef7, "yhook");
            put(0x01001ef8, "Ytilde");
            put(0x01001ef9, "ytilde");
            // The horn base letters use lower Unicode values (0x010001a0 to 0x010001b0) than their
            // accented forms above. Ohorn and ohorn are adjacent, but Uhorn and uhorn are
            // 0x010001af and 0x010001b0.
            put(0x010001a0, "Ohorn");
            put(0x010001a1, "ohorn");
            put(0x010001af, "Uhorn");
            put(0x010001b0, "uhorn");
            // Currency signs EcuSign to DongSign are 0x010020a0 to 0x010020ab, one per value in
            // order.
            put(0x010020a0, "EcuSign");
            put(0x010020a1, "ColonSign");
            put(0x010020a2, "CruzeiroSign");
            put(0x010020a3, "FFrancSign");
            put(0x010020a4, "LiraSign");
            put(0x010020a5, "MillSign");
            put(0x010020a6, "NairaSign");
            put(0x010020a7, "PesetaSign");
            put(0x010020a8, "RupeeSign");
            put(0x010020a9, "WonSign");
            put(0x010020aa, "NewSheqelSign");
            put(0x010020ab, "DongSign");
            // EuroSign uses 0x20ac without the 0x01000000 prefix, and no 0x010020ac entry exists,
            // so sym.get(0x010020ac) returns null while sym.get(0x20ac) returns "EuroSign".
            put(0x000020ac, "EuroSign");

            // Superscript digits are 0x01002070 + digit for zero and four to nine, so
            // sevensuperior is 0x01002077. One, two and three are not here but in the Latin-1
            // block at 0xb9, 0xb2 and 0xb3.
            put(0x01002070, "zerosuperior");
            put(0x01002074, "foursuperior");
            put(0x01002075, "fivesuperior");
            put(0x01002076, "sixsuperior");
            put(0x01002077, "sevensuperior");
            put(0x01002078, "eightsuperior");
            put(0x01002079, "ninesuperior");
            // Subscript digits are 0x01002080 + digit for all ten digits, so fivesubscript is
            // 0x01002085.
            put(0x01002080, "zerosubscript");
            put(0x01002081, "onesubscript");
            put(0x01002082, "twosubscript");
            put(0x01002083, "threesubscript");
            put(0x01002084, "foursubscript");
            put(0x01002085, "fivesubscript");
            put(0x01002086, "sixsubscript");
            put(0x01002087, "sevensubscript");
            put(0x01002088, "eightsubscript");
            put(0x01002089, "ninesubscript");
            // Mathematical operators use Unicode-prefixed values in the 0x010022XX range. Each key
            // appears once, so every name here is kept.
            put(0x01002202, "partdifferential");
            put(0x01002205, "emptyset");
            put(0x01002208, "elementof");
            put(0x01002209, "notelementof");
            put(0x0100220b, "containsas");
            put(0x0100221a, "squareroot");
            put(0x0100221b, "cuberoot");
            put(0x0100221c, "fourthroot");
            put(0x0100222c, "dintegral");
            put(0x0100222d, "tintegral");
            put(0x01002235, "because");
            // approxeq (0x01002248) is listed before notapproxeq (0x01002247). The reversed order
            // has no effect because the keys differ.
            put(0x01002248, "approxeq");
            put(0x01002247, "notapproxeq");
            put(0x01002262, "notidentical");
            put(0x01002263, "stricteq");

            // Single Braille dot keys are 0xfff0 + n, so braille_dot_10 is 0xfff0 + 10 = 0xfffa.
            // 0xfff0 itself is never put, and these values are distinct from the 0x010028XX cell
            // patterns below.
            put(0x0000fff1, "braille_dot_1");
            put(0x0000fff2, "braille_dot_2");
            put(0x0000fff3, "braille_dot_3");
            put(0x0000fff4, "braille_dot_4");
            put(0x0000fff5, "braille_dot_5");
            put(0x0000fff6, "braille_dot_6");
            put(0x0000fff7, "braille_dot_7");
            put(0x0000fff8, "braille_dot_8");
            put(0x0000fff9, "braille_dot_9");
            put(0x0000fffa, "braille_dot_10");
            // Braille cells are 0x01002800 plus an 8-bit mask where dot k sets bit k-1. For
            // example, dots 1, 3 and 5 give bits 0, 2 and 4, so 0x01 + 0x04 + 0x10 = 0x15, and
            // braille_dots_135 is 0x01002815. The name lists the set dots in ascending order.
            put(0x01002800, "braille_blank");
            // Values advance by one through every mask from 0x01 upward, so the name can be
            // rebuilt from the low byte. For example, 0x0b is bits 0, 1 and 3, which gives
            // braille_dots_124.
            put(0x01002801, "braille_dots_1");
            put(0x01002802, "braille_dots_2");
            put(0x01002803, "braille_dots_12");
            put(0x01002804, "braille_dots_3");
            put(0x01002805, "braille_dots_13");
            put(0x01002806, "braille_dots_23");
            put(0x01002807, "braille_dots_123");
            put(0x01002808, "braille_dots_4");
            put(0x01002809, "braille_dots_14");
            put(0x0100280a, "braille_dots_24");
            put(0x0100280b, "braille_dots_124");
            put(0x0100280c, "braille_dots_34");
            put(0x0100280d, "braille_dots_134");
            put(0x0100280e, "braille_dots_234");
            put(0x0100280f, "braille_dots_1234");
            put(0x01002810, "braille_dots_5");
            put(0x01002811, "braille_dots_15");
            put(0x01002812, "braille_dots_25");
            put(0x01002813, "braille_dots_125");
            put(0x01002814, "braille_dots_35");
            put(0x01002815, "braille_dots_135");
            put(0x01002816, "braille_dots_235");
            put(0x01002817, "braille_dots_1235");
            put(0x01002818, "braille_dots_45");
            put(0x01002819, "braille_dots_145");
            put(0x0100281a, "braille_dots_245");
            put(0x0100281b, "braille_dots_1245");
            put(0x0100281c, "braille_dots_345");
            put(0x0100281d, "braille_dots_1345");
            put(0x0100281e, "braille_dots_2345");
            put(0x0100281f, "braille_dots_12345");
            // Dot 6 is bit 5 (0x20). The following 32 entries repeat the dots 1 to 5 patterns with
            // dot 6 added, so 0x01002823 = 0x20 + 0x03 is braille_dots_126.
            put(0x01002820, "braille_dots_6");
            put(0x01002821, "braille_dots_16");
            put(0x01002822, "braille_dots_26");
            put(0x01002823, "braille_dots_126");
            put(0x01002824, "braille_dots_36");
            put(0x01002825, "braille_dots_136");
            put(0x01002826, "braille_dots_236");
            put(0x01002827, "braille_dots_1236");
            put(0x01002828, "braille_dots_46");
            put(0x01002829, "braille_dots_146");
            put(0x0100282a, "braille_dots_246");
            put(0x0100282b, "braille_dots_1246");
            put(0x0100282c, "braille_dots_346");
            put(0x0100282d, "braille_dots_1346");
            put(0x0100282e, "braille_dots_2346");
            put(0x0100282f, "braille_dots_12346");
            put(0x01002830, "braille_dots_56");
            put(0x01002831, "braille_dots_156");
            put(0x01002832, "braille_dots_256");
            put(0x01002833, "braille_dots_1256");
            put(0x01002834, "braille_dots_356");
            put(0x01002835, "braille_dots_1356");
            put(0x01002836, "braille_dots_2356");
            put(0x01002837, "braille_dots_12356");
            put(0x01002838, "braille_dots_456");
            put(0x01002839, "braille_dots_1456");
            put(0x0100283a, "braille_dots_2456");
            put(0x0100283b, "braille_dots_12456");
            put(0x0100283c, "braille_dots_3456");
            put(0x0100283d, "braille_dots_13456");
            put(0x0100283e, "braille_dots_23456");
            put(0x0100283f, "braille_dots_123456");
            // Dot 7 is bit 6 (0x40). From here the first 64 patterns repeat with 7 appended, so
            // 0x01002845 = 0x40 + 0x05 is braille_dots_137.
            put(0x01002840, "braille_dots_7");
            put(0x01002841, "braille_dots_17");
            put(0x01002842, "braille_dots_27");
            put(0x01002843, "braille_dots_127");
            put(0x01002844, "braille_dots_37");
            put(0x01002845, "braille_dots_137");
            put(0x01002846, "braille_dots_237");
            put(0x01002847, "braille_dots_1237");
            put(0x01002848, "braille_dots_47");
            put(0x01002849, "braille_dots_147");
            put(0x0100284a, "braille_dots_247");
            put(0x0100284b, "braille_dots_1247");
            put(0x0100284c, "braille_dots_347");
            put(0x0100284d, "braille_dots_1347");
            put(0x0100284e, "braille_dots_2347");
            put(0x0100284f, "braille_dots_12347");
            put(0x01002850, "braille_dots_57");
            put(0x01002851, "braille_dots_157");
            put(0x01002852, "braille_dots_257");
            put(0x01002853, "braille_dots_1257");
            put(0x01002854, "braille_dots_357");
            put(0x01002855, "braille_dots_1357");
            put(0x01002856, "braille_dots_2357");
            put(0x01002857, "braille_dots_12357");
            put(0x01002858, "braille_dots_457");
            put(0x01002859, "braille_dots_1457");
            put(0x0100285a, "braille_dots_2457");
            put(0x0100285b, "braille_dots_12457");
            put(0x0100285c, "braille_dots_3457");
            put(0x0100285d, "braille_dots_13457");
            put(0x0100285e, "braille_dots_23457");
            put(0x0100285f, "braille_dots_123457");
            // Bits 5 and 6 together (0x60) give dots 6 and 7. 0x01002860 is braille_dots_67, and
            // each later value through 0x0100287f adds the lower dots to it.
            put(0x01002860, "braille_dots_67");
            put(0x01002861, "braille_dots_167");
            put(0x01002862, "braille_dots_267");
            put(0x01002863, "braille_dots_1267");
            put(0x01002864, "braille_dots_367");
            put(0x01002865, "braille_dots_1367");
            put(0x01002866, "braille_dots_2367");
            put(0x01002867, "braille_dots_12367");
            put(0x01002868, "braille_dots_467");
            put(0x01002869, "braille_dots_1467");
            put(0x0100286a, "braille_dots_2467");
            put(0x0100286b, "braille_dots_12467");
            put(0x0100286c, "braille_dots_3467");
            put(0x0100286d, "braille_dots_13467");
            put(0x0100286e, "braille_dots_23467");
            put(0x0100286f, "braille_dots_123467");
            put(0x01002870, "braille_dots_567");
            put(0x01002871, "braille_dots_1567");
            put(0x01002872, "braille_dots_2567");
            put(0x01002873, "braille_dots_12567");
            put(0x01002874, "braille_dots_3567");
            put(0x01002875, "braille_dots_13567");
            put(0x01002876, "braille_dots_23567");
            put(0x01002877, "braille_dots_123567");
            put(0x01002878, "braille_dots_4567");
            put(0x01002879, "braille_dots_14567");
            put(0x0100287a, "braille_dots_24567");
            put(0x0100287b, "braille_dots_124567");
            put(0x0100287c, "braille_dots_34567");
            put(0x0100287d, "braille_dots_134567");
            put(0x0100287e, "braille_dots_234567");
            put(0x0100287f, "braille_dots_1234567");
            // Dot 8 is bit 7 (0x80). The second half of the range, 0x01002880 to 0x010028ff,
            // repeats all 128 lower patterns with 8 appended, so 0x01002883 is braille_dots_128.
            put(0x01002880, "braille_dots_8");
            put(0x01002881, "braille_dots_18");
            put(0x01002882, "braille_dots_28");
            put(0x01002883, "braille_dots_128");
            put(0x01002884, "braille_dots_38");
            put(0x01002885, "braille_dots_138");
            put(0x01002886, "braille_dots_238");
            put(0x01002887, "braille_dots_1238");
            put(0x01002888, "braille_dots_48");
            put(0x01002889, "braille_dots_148");
            put(0x0100288a, "braille_dots_248");
            put(0x0100288b, "braille_dots_1248");
            put(0x0100288c, "braille_dots_348");
            put(0x0100288d, "braille_dots_1348");
            put(0x0100288e, "braille_dots_2348");
            put(0x0100288f, "braille_dots_12348");
            put(0x01002890, "braille_dots_58");
            put(0x01002891, "braille_dots_158");
            put(0x01002892, "braille_dots_258");
            put(0x01002893, "braille_dots_1258");
            put(0x01002894, "braille_dots_358");
            put(0x01002895, "braille_dots_1358");
            put(0x01002896, "braille_dots_2358");
            put(0x01002897, "braille_dots_12358");
            put(0x01002898, "braille_dots_458");
            put(0x01002899, "braille_dots_1458");
            put(0x0100289a, "braille_dots_2458");
            put(0x0100289b, "braille_dots_12458");
            put(0x0100289c, "braille_dots_3458");
            put(0x0100289d, "braille_dots_13458");
            put(0x0100289e, "braille_dots_23458");
            put(0x0100289f, "braille_dots_123458");
            // 0xa0 sets bits 5 and 7, so braille_dots_68 starts the run of patterns containing
            // both dot 6 and dot 8.
            put(0x010028a0, "braille_dots_68");
            put(0x010028a1, "braille_dots_168");
            put(0x010028a2, "braille_dots_268");
            put(0x010028a3, "braille_dots_1268");
            put(0x010028a4, "braille_dots_368");
            put(0x010028a5, "braille_dots_1368");
            put(0x010028a6, "braille_dots_2368");
            put(0x010028a7, "braille_dots_12368");
            put(0x010028a8, "braille_dots_468");
            put(0x010028a9, "braille_dots_1468");
            put(0x010028aa, "braille_dots_2468");
            put(0x010028ab, "braille_dots_12468");
            put(0x010028ac, "braille_dots_3468");
            put(0x010028ad, "braille_dots_13468");
            put(0x010028ae, "braille_dots_23468");
            put(0x010028af, "braille_dots_123468");
            put(0x010028b0, "braille_dots_568");
            put(0x010028b1, "braille_dots_1568");
            put(0x010028b2, "braille_dots_2568");
            put(0x010028b3, "braille_dots_12568");
            put(0x010028b4, "braille_dots_3568");
            put(0x010028b5, "braille_dots_13568");
            put(0x010028b6, "braille_dots_23568");
            put(0x010028b7, "braille_dots_123568");
            put(0x010028b8, "braille_dots_4568");
            put(0x010028b9, "braille_dots_14568");
            put(0x010028ba, "braille_dots_24568");
            put(0x010028bb, "braille_dots_124568");
            put(0x010028bc, "braille_dots_34568");
            put(0x010028bd, "braille_dots_134568");
            put(0x010028be, "braille_dots_234568");
            put(0x010028bf, "braille_dots_1234568");
            // 0xc0 sets bits 6 and 7, giving braille_dots_78. The 64 entries from here to the end
            // all contain dots 7 and 8.
            put(0x010028c0, "braille_dots_78");
            put(0x010028c1, "braille_dots_178");
            put(0x010028c2, "braille_dots_278");
            put(0x010028c3, "braille_dots_1278");
            put(0x010028c4, "braille_dots_378");
            put(0x010028c5, "braille_dots_1378");
            put(0x010028c6, "braille_dots_2378");
            put(0x010028c7, "braille_dots_12378");
            put(0x010028c8, "braille_dots_478");
            put(0x010028c9, "braille_dots_1478");
            put(0x010028ca, "braille_dots_2478");
            put(0x010028cb, "braille_dots_12478");
            put(0x010028cc, "braille_dots_3478");
            put(0x010028cd, "braille_dots_13478");
            put(0x010028ce, "braille_dots_23478");
            put(0x010028cf, "braille_dots_123478");
            put(0x010028d0, "braille_dots_578");
            put(0x010028d1, "braille_dots_1578");
            put(0x010028d2, "braille_dots_2578");
            put(0x010028d3, "braille_dots_12578");
            put(0x010028d4, "braille_dots_3578");
            put(0x010028d5, "braille_dots_13578");
            put(0x010028d6, "braille_dots_23578");
            put(0x010028d7, "braille_dots_123578");
            put(0x010028d8, "braille_dots_4578");
            put(0x010028d9, "braille_dots_14578");
            put(0x010028da, "braille_dots_24578");
            put(0x010028db, "braille_dots_124578");
            put(0x010028dc, "braille_dots_34578");
            put(0x010028dd, "braille_dots_134578");
            put(0x010028de, "braille_dots_234578");
            put(0x010028df, "braille_dots_1234578");
            // 0xe0 sets bits 5, 6 and 7, so braille_dots_678 begins the final 32 cells that
            // include dots 6, 7 and 8.
            put(0x010028e0, "braille_dots_678");
            put(0x010028e1, "braille_dots_1678");
            put(0x010028e2, "braille_dots_2678");
            put(0x010028e3, "braille_dots_12678");
            put(0x010028e4, "braille_dots_3678");
            put(0x010028e5, "braille_dots_13678");
            put(0x010028e6, "braille_dots_23678");
            put(0x010028e7, "braille_dots_123678");
            put(0x010028e8, "braille_dots_4678");
            put(0x010028e9, "braille_dots_14678");
            put(0x010028ea, "braille_dots_24678");
            put(0x010028eb, "braille_dots_124678");
            put(0x010028ec, "braille_dots_34678");
            put(0x010028ed, "braille_dots_134678");
            put(0x010028ee, "braille_dots_234678");
            put(0x010028ef, "braille_dots_1234678");
            put(0x010028f0, "braille_dots_5678");
            put(0x010028f1, "braille_dots_15678");
            put(0x010028f2, "braille_dots_25678");
            put(0x010028f3, "braille_dots_125678");
            put(0x010028f4, "braille_dots_35678");
            put(0x010028f5, "braille_dots_135678");
            put(0x010028f6, "braille_dots_235678");
            put(0x010028f7, "braille_dots_1235678");
            put(0x010028f8, "braille_dots_45678");
            put(0x010028f9, "braille_dots_145678");
            put(0x010028fa, "braille_dots_245678");
            put(0x010028fb, "braille_dots_1245678");
            put(0x010028fc, "braille_dots_345678");
            put(0x010028fd, "braille_dots_1345678");
            put(0x010028fe, "braille_dots_2345678");
            // The last entry sets all eight bits, 0xff, giving braille_dots_12345678. Together
            // with braille_blank at 0x01002800, the Braille cells cover all 256 values from
            // 0x01002800 to 0x010028ff with one name each.
            put(0x010028ff, "braille_dots_12345678");
    }};
}
