/*
 * Turns numeric codes found in GLX traffic into readable text for the XProto-based packet decoder.
 * A static initializer fills three lookup maps when the class loads: GL error codes, GLX attribute
 * names and values, and general GL enum names. Static formatter methods read these maps. Each
 * formatter tries its map first, then prints 0–9 in decimal and anything else as 0x-prefixed hex.
 * GLXVALUE_ENUM is the exception: it prints visual and FBConfig ids in hex, names only values from
 * 0x8000 up and prints the rest in decimal. getVarData plugs into the base class's variable-data
 * decoding so GLXENUM fields are read as one CARD32 and named through ENUM. RenderClass fetches
 * render decoders from the renderTable of the shared xdis object.
 */
package com.hcl.xdis.GLX;

import com.hcl.xdis.Xdis.Packet;
import com.hcl.xdis.Xdis.PacketOverflowException;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

import java.util.HashMap;

//This is a class to decode GLX requests and replies

public class GLXproto extends XProto {

    //ENUM tables
    static HashMap<Integer,String> ENUMhash = new HashMap<>(601);
    /**
     * Holds GLX attribute tokens together with their symbolic values, and is read by GLX_ENUM and
     * GLXVALUE_ENUM. All three maps are created above the static block because static initializers
     * run in textual order. If the block came first, its puts would hit null maps and class
     * loading would fail.
     */
    static HashMap<Integer,String> GLX_ENUMhash = new HashMap<>();
    /**
     * Holds GL error codes and is read by GLERROR_ENUM. The six codes from 0x0500 to 0x0505 are
     * also put into ENUMhash, so ENUM names those as well. Code 0 gets a different name in each
     * map.
     */
    static HashMap<Integer,String> GLERROR_ENUMhash = new HashMap<>();


    public static final int GLXrenderCode = 0;

    /**
     * Runs only XProto's no-argument constructor. The static tables do not depend on any instance,
     * so they are filled at class load whichever constructor is used.
     */
    public GLXproto() {
    }

    /**
     * Passes every argument unchanged to XProto. This class declares no instance fields, so
     * everything it adds is static and shared by all instances.
     */
    public GLXproto(Xdis xdis, String name, int count, int len, char opcode) {

        // Must be the first statement, as Java requires. It leaves the meaning of name, count, len
        // and opcode entirely to XProto.
        super(xdis, name, count, len, opcode);
    }

    //fill the hashtables
    private static void putGlxEnum(int code, String name) {
            // Each call adds one entry, or replaces one, since HashMap.put overwrites an existing
            // key and a code registered twice keeps the last name given. Nothing here is
            // synchronized; the static block fills the map during class initialization, before any
            // formatter can read it.
            GLX_ENUMhash.put(code, name);
    }

    static {
        //GL errors
        putGlErrorEnum(0x0000, "GL_NO_ERROR");
        // The remaining error codes run consecutively from 0x0500. GLERROR_ENUM(0x0503) gives
        // GL_STACK_OVERFLOW, and an unlisted 0x0506 falls through to the hex form "0x506".
        putGlErrorEnum(0x0500, "GL_INVALID_ENUM");
        putGlErrorEnum(0x0501, "GL_INVALID_VALUE");
        putGlErrorEnum(0x0502, "GL_INVALID_OPERATION");
        putGlErrorEnum(0x0503, "GL_STACK_OVERFLOW");
        putGlErrorEnum(0x0504, "GL_STACK_UNDERFLOW");
        putGlErrorEnum(0x0505, "GL_OUT_OF_MEMORY");
        //GLX attributes
        putGlxEnum(0x01, "GLX_USE_GL");
        // Attribute keys 0x01 to 0x11 are small positive ints, so GLX_ENUM names them, for example
        // GLX_ENUM(2) gives GLX_BUFFER_SIZE. GLXVALUE_ENUM never names them, because its naming
        // branch needs a value of at least 0x8000. A colour size of 8 therefore prints as "8", not
        // as GLX_RED_SIZE.
        putGlxEnum(0x02, "GLX_BUFFER_SIZE");
        putGlxEnum(0x03, "GLX_LEVEL");
        putGlxEnum(0x04, "GLX_RGBA");
        putGlxEnum(0x05, "GLX_DOUBLEBUFFER");
        putGlxEnum(0x06, "GLX_STEREO");
        putGlxEnum(0x07, "GLX_AUX_BUFFERS");
        putGlxEnum(0x08, "GLX_RED_SIZE");
        putGlxEnum(0x09, "GLX_GREEN_SIZE");
        putGlxEnum(0x0a, "GLX_BLUE_SIZE");
        putGlxEnum(0x0b, "GLX_ALPHA_SIZE");
        putGlxEnum(0x0c, "GLX_DEPTH_SIZE");
        putGlxEnum(0x0d, "GLX_STENCIL_SIZE");
        putGlxEnum(0x0e, "GLX_ACCUM_RED_SIZE");
        putGlxEnum(0x0f, "GLX_ACCUM_GREEN_SIZE");
        putGlxEnum(0x10, "GLX_ACCUM_BLUE_SIZE");
        putGlxEnum(0x11, "GLX_ACCUM_ALPHA_SIZE");
        //further GLX attributes and values
        putGlxEnum(0x20, "GLX_CONFIG_CAVEAT");
        // The key is the negative int -1. GLX_ENUM(-1) finds it and returns GLX_DONT_CARE.
        // GLXVALUE_ENUM fails its 0x8000 test for -1 and prints plain "-1".
        putGlxEnum(-1, "GLX_DONT_CARE");
        putGlxEnum(0x22, "GLX_X_VISUAL_TYPE");
        putGlxEnum(0x23, "GLX_TRANSPARENT_TYPE");
        putGlxEnum(0x24, "GLX_TRANSPARENT_INDEX_VALUE");
        putGlxEnum(0x25, "GLX_TRANSPARENT_RED_VALUE");
        putGlxEnum(0x26, "GLX_TRANSPARENT_GREEN_VALUE");
        putGlxEnum(0x27, "GLX_TRANSPARENT_BLUE_VALUE");
        putGlxEnum(0x28, "GLX_TRANSPARENT_ALPHA_VALUE");
        // Values from 0x8000 upward are the only ones GLXVALUE_ENUM prints by name. Attribute
        // GLX_X_VISUAL_TYPE (0x22) with value 0x8002 comes out as GLX_TRUE_COLOR, and attribute
        // GLX_CONFIG_CAVEAT (0x20) with value 0x8000 comes out as GLX_NONE.
        putGlxEnum(0x8000, "GLX_NONE");
        putGlxEnum(0x8001, "GLX_SLOW_CONFIG");
        putGlxEnum(0x8002, "GLX_TRUE_COLOR");
        putGlxEnum(0x8003, "GLX_DIRECT_COLOR");
        putGlxEnum(0x8004, "GLX_PSEUDO_COLOR");
        putGlxEnum(0x8005, "GLX_STATIC_COLOR");
        putGlxEnum(0x8006, "GLX_GRAY_SCALE");
        putGlxEnum(0x8007, "GLX_STATIC_GRAY");
        putGlxEnum(0x8008, "GLX_TRANSPARENT_RGB");
        putGlxEnum(0x8009, "GLX_TRANSPARENT_INDEX");
        // This key equals the GLX_VISUAL_ID constant at the end of the class. When it is the
        // attribute, GLXVALUE_ENUM skips the map and prints the value in hex, so a visual id of
        // 0x21 shows as "0x21".
        putGlxEnum(0x800b, "GLX_VISUAL_ID");
        putGlxEnum(0x800c, "GLX_SCREEN");
        putGlxEnum(0x800d, "GLX_NON_CONFORMANT_CONFIG");
        putGlxEnum(0x8010, "GLX_DRAWABLE_TYPE");
        putGlxEnum(0x8011, "GLX_RENDER_TYPE");
        putGlxEnum(0x8012, "GLX_X_RENDERABLE");
        // This key equals the GLX_FBCONFIG_ID constant, the other attribute whose values
        // GLXVALUE_ENUM shows as hex ids rather than names or decimal.
        putGlxEnum(0x8013, "GLX_FBCONFIG_ID");
        putGlxEnum(0x8014, "GLX_RGBA_TYPE");
        putGlxEnum(0x8015, "GLX_COLOR_INDEX_TYPE");
        putGlxEnum(0x8016, "GLX_MAX_PBUFFER_WIDTH");
        putGlxEnum(0x8017, "GLX_MAX_PBUFFER_HEIGHT");
        putGlxEnum(0x8018, "GLX_MAX_PBUFFER_PIXELS");
        putGlxEnum(0x801b, "GLX_PRESERVED_CONTENTS");
        putGlxEnum(0x801c, "GLX_LARGEST_PBUFFER");
        putGlxEnum(0x801d, "GLX_WIDTH");
        putGlxEnum(0x801e, "GLX_HEIGHT");
        putGlxEnum(0x801f, "GLX_EVENT_MASK");
        putGlxEnum(0x8020, "GLX_DAMAGED");
        putGlxEnum(0x8021, "GLX_SAVED");
        putGlxEnum(0x8022, "GLX_WINDOW");
        putGlxEnum(0x8023, "GLX_PBUFFER");
        putGlxEnum(0x8040, "GLX_PBUFFER_HEIGHT");
        putGlxEnum(0x8041, "GLX_PBUFFER_WIDTH");
        // Both keys are above 0x8000. A value equal to 0x186a0 is therefore named by GLXVALUE_ENUM
        // as well as by GLX_ENUM, whatever attribute it comes with, unless that attribute is one
        // of the two id attributes.
        putGlxEnum(0x186a0, "GLX_SAMPLE_BUFFERS");
        putGlxEnum(0x186a1, "GLX_SAMPLES");
        //GL enums
        putEnum(0x0000,"GL_POINTS");
        // Every integer from 0 to 9 is a key in ENUMhash, so ENUM returns a primitive-mode name
        // for each. For example ENUM(4) gives GL_TRIANGLES and ENUM(9) gives GL_POLYGON, where
        // GLX_ENUM(4) would give GLX_RGBA.
        putEnum(0x0001,"GL_LINES");
        putEnum(0x0002,"GL_LINE_LOOP");
        putEnum(0x0003,"GL_LINE_STRIP");
        putEnum(0x0004,"GL_TRIANGLES");
        putEnum(0x0005,"GL_TRIANGLE_STRIP");
        putEnum(0x0006,"GL_TRIANGLE_FAN");
        putEnum(0x0007,"GL_QUADS");
        putEnum(0x0008,"GL_QUAD_STRIP");
        putEnum(0x0009,"GL_POLYGON");
        putEnum(0x0100,"GL_ACCUM");
        putEnum(0x0101,"GL_LOAD");
        putEnum(0x0102,"GL_RETURN");
        putEnum(0x0103,"GL_MULT");
        putEnum(0x0104,"GL_ADD");
        putEnum(0x0200,"GL_NEVER");
        putEnum(0x0201,"GL_LESS");
        putEnum(0x0202,"GL_EQUAL");
        putEnum(0x0203,"GL_LEQUAL");
        putEnum(0x0204,"GL_GREATER");
        putEnum(0x0205,"GL_NOTEQUAL");
        putEnum(0x0206,"GL_GEQUAL");
        putEnum(0x0207,"GL_ALWAYS");
        putEnum(0x0300,"GL_SRC_COLOR");
        putEnum(0x0301,"GL_ONE_MINUS_SRC_COLOR");
        putEnum(0x0302,"GL_SRC_ALPHA");
        putEnum(0x0303,"GL_ONE_MINUS_SRC_ALPHA");
        putEnum(0x0304,"GL_DST_ALPHA");
        putEnum(0x0305,"GL_ONE_MINUS_DST_ALPHA");
        putEnum(0x0306,"GL_DST_COLOR");
        putEnum(0x0307,"GL_ONE_MINUS_DST_COLOR");
        putEnum(0x0308,"GL_SRC_ALPHA_SATURATE");
        putEnum(0x0400,"GL_FRONT_LEFT");
        putEnum(0x0401,"GL_FRONT_RIGHT");
        putEnum(0x0402,"GL_BACK_LEFT");
        putEnum(0x0403,"GL_BACK_RIGHT");
        putEnum(0x0404,"GL_FRONT");
        putEnum(0x0405,"GL_BACK");
        putEnum(0x0406,"GL_LEFT");
        putEnum(0x0407,"GL_RIGHT");
        putEnum(0x0408,"GL_FRONT_AND_BACK");
        putEnum(0x0409,"GL_AUX0");
        putEnum(0x040a,"GL_AUX1");
        putEnum(0x040b,"GL_AUX2");
        putEnum(0x040c,"GL_AUX3");
        // These six names repeat those in GLERROR_ENUMhash, so ENUM and GLERROR_ENUM agree for
        // 0x0500 to 0x0505. They differ only at 0, where ENUMhash holds GL_POINTS.
        putEnum(0x0500,"GL_INVALID_ENUM");
        putEnum(0x0501,"GL_INVALID_VALUE");
        putEnum(0x0502,"GL_INVALID_OPERATION");
        putEnum(0x0503,"GL_STACK_OVERFLOW");
        putEnum(0x0504,"GL_STACK_UNDERFLOW");
        putEnum(0x0505,"GL_OUT_OF_MEMORY");
        putEnum(0x0600,"GL_2D");
        putEnum(0x0601,"GL_3D");
        putEnum(0x0602,"GL_3D_COLOR");
        putEnum(0x0603,"GL_3D_COLOR_TEXTURE");
        putEnum(0x0604,"GL_4D_COLOR_TEXTURE");
        putEnum(0x0700,"GL_PASS_THROUGH_TOKEN");
        putEnum(0x0701,"GL_POINT_TOKEN");
        putEnum(0x0702,"GL_LINE_TOKEN");
        putEnum(0x0703,"GL_POLYGON_TOKEN");
        putEnum(0x0704,"GL_BITMAP_TOKEN");
        putEnum(0x0705,"GL_DRAW_PIXEL_TOKEN");
        putEnum(0x0706,"GL_COPY_PIXEL_TOKEN");
        putEnum(0x0707,"GL_LINE_RESET_TOKEN");
        putEnum(0x0800,"GL_EXP");
        putEnum(0x0801,"GL_EXP2");
        putEnum(0x0900,"GL_CW");
        putEnum(0x0901,"GL_CCW");
        putEnum(0x0a00,"GL_COEFF");
        putEnum(0x0a01,"GL_ORDER");
        putEnum(0x0a02,"GL_DOMAIN");
        putEnum(0x0b00,"GL_CURRENT_COLOR");
        putEnum(0x0b01,"GL_CURRENT_INDEX");
        putEnum(0x0b02,"GL_CURRENT_NORMAL");
        putEnum(0x0b03,"GL_CURRENT_TEXTURE_COORDS");
        putEnum(0x0b04,"GL_CURRENT_RASTER_COLOR");
        putEnum(0x0b05,"GL_CURRENT_RASTER_INDEX");
        putEnum(0x0b06,"GL_CURRENT_RASTER_TEXTURE_COORDS");
        putEnum(0x0b07,"GL_CURRENT_RASTER_POSITION");
        putEnum(0x0b08,"GL_CURRENT_RASTER_POSITION_VALID");
        putEnum(0x0b09,"GL_CURRENT_RASTER_DISTANCE");
        putEnum(0x0b10,"GL_POINT_SMOOTH");
        putEnum(0x0b11,"GL_POINT_SIZE");
        putEnum(0x0b20,"GL_LINE_SMOOTH");
        putEnum(0x0b21,"GL_LINE_WIDTH");
        putEnum(0x0b24,"GL_LINE_STIPPLE");
        putEnum(0x0b25,"GL_LINE_STIPPLE_PATTERN");
        putEnum(0x0b26,"GL_LINE_STIPPLE_REPEAT");
        putEnum(0x0b30,"GL_LIST_MODE");
        putEnum(0x0b31,"GL_MAX_LIST_NESTING");
        putEnum(0x0b32,"GL_LIST_BASE");
        putEnum(0x0b33,"GL_LIST_INDEX");
        putEnum(0x0b40,"GL_POLYGON_MODE");
        putEnum(0x0b41,"GL_POLYGON_SMOOTH");
        putEnum(0x0b42,"GL_POLYGON_STIPPLE");
        putEnum(0x0b43,"GL_EDGE_FLAG");
        putEnum(0x0b44,"GL_CULL_FACE");
        putEnum(0x0b45,"GL_CULL_FACE_MODE");
        putEnum(0x0b46,"GL_FRONT_FACE");
        putEnum(0x0b50,"GL_LIGHTING");
        putEnum(0x0b51,"GL_LIGHT_MODEL_LOCAL_VIEWER");
        putEnum(0x0b52,"GL_LIGHT_MODEL_TWO_SIDE");
        putEnum(0x0b53,"GL_LIGHT_MODEL_AMBIENT");
        putEnum(0x0b54,"GL_SHADE_MODEL");
        putEnum(0x0b55,"GL_COLOR_MATERIAL_FACE");
        putEnum(0x0b56,"GL_COLOR_MATERIAL_PARAMETER");
        putEnum(0x0b57,"GL_COLOR_MATERIAL");
        putEnum(0x0b60,"GL_FOG");
        putEnum(0x0b61,"GL_FOG_INDEX");
        putEnum(0x0b62,"GL_FOG_DENSITY");
        putEnum(0x0b63,"GL_FOG_START");
        putEnum(0x0b64,"GL_FOG_END");
        putEnum(0x0b65,"GL_FOG_MODE");
        putEnum(0x0b66,"GL_FOG_COLOR");
        putEnum(0x0b70,"GL_DEPTH_RANGE");
        putEnum(0x0b71,"GL_DEPTH_TEST");
        putEnum(0x0b72,"GL_DEPTH_WRITEMASK");
        putEnum(0x0b73,"GL_DEPTH_CLEAR_VALUE");
        putEnum(0x0b74,"GL_DEPTH_FUNC");
        putEnum(0x0b80,"GL_ACCUM_CLEAR_VALUE");
        putEnum(0x0b90,"GL_STENCIL_TEST");
        putEnum(0x0b91,"GL_STENCIL_CLEAR_VALUE");
        putEnum(0x0b92,"GL_STENCIL_FUNC");
        putEnum(0x0b93,"GL_STENCIL_VALUE_MASK");
        putEnum(0x0b94,"GL_STENCIL_FAIL");
        putEnum(0x0b95,"GL_STENCIL_PASS_DEPTH_FAIL");
        putEnum(0x0b96,"GL_STENCIL_PASS_DEPTH_PASS");
        putEnum(0x0b97,"GL_STENCIL_REF");
        putEnum(0x0b98,"GL_STENCIL_WRITEMASK");
        putEnum(0x0ba0,"GL_MATRIX_MODE");
        putEnum(0x0ba1,"GL_NORMALIZE");
        putEnum(0x0ba2,"GL_VIEWPORT");
        putEnum(0x0ba3,"GL_MODELVIEW_STACK_DEPTH");
        putEnum(0x0ba4,"GL_PROJECTION_STACK_DEPTH");
        putEnum(0x0ba5,"GL_TEXTURE_STACK_DEPTH");
        putEnum(0x0ba6,"GL_MODELVIEW_MATRIX");
        putEnum(0x0ba7,"GL_PROJECTION_MATRIX");
        putEnum(0x0ba8,"GL_TEXTURE_MATRIX");
        putEnum(0x0bb0,"GL_ATTRIB_STACK_DEPTH");
        putEnum(0x0bc0,"GL_ALPHA_TEST");
        putEnum(0x0bc1,"GL_ALPHA_TEST_FUNC");
        putEnum(0x0bc2,"GL_ALPHA_TEST_REF");
        putEnum(0x0bd0,"GL_DITHER");
        putEnum(0x0be0,"GL_BLEND_DST");
        putEnum(0x0be1,"GL_BLEND_SRC");
        putEnum(0x0be2,"GL_BLEND");
        putEnum(0x0bf0,"GL_LOGIC_OP_MODE");
        putEnum(0x0bf1,"GL_INDEX_LOGIC_OP");
        putEnum(0x0c00,"GL_AUX_BUFFERS");
        putEnum(0x0c01,"GL_DRAW_BUFFER");
        putEnum(0x0c02,"GL_READ_BUFFER");
        putEnum(0x0c10,"GL_SCISSOR_BOX");
        putEnum(0x0c11,"GL_SCISSOR_TEST");
        putEnum(0x0c20,"GL_INDEX_CLEAR_VALUE");
        putEnum(0x0c21,"GL_INDEX_WRITEMASK");
        putEnum(0x0c22,"GL_COLOR_CLEAR_VALUE");
        putEnum(0x0c23,"GL_COLOR_WRITEMASK");
        putEnum(0x0c30,"GL_INDEX_MODE");
        putEnum(0x0c31,"GL_RGBA_MODE");
        putEnum(0x0c32,"GL_DOUBLEBUFFER");
        putEnum(0x0c33,"GL_STEREO");
        putEnum(0x0c40,"GL_RENDER_MODE");
        putEnum(0x0c50,"GL_PERSPECTIVE_CORRECTION_HINT");
        putEnum(0x0c51,"GL_POINT_SMOOTH_HINT");
        putEnum(0x0c52,"GL_LINE_SMOOTH_HINT");
        putEnum(0x0c53,"GL_POLYGON_SMOOTH_HINT");
        putEnum(0x0c54,"GL_FOG_HINT");
        putEnum(0x0c60,"GL_TEXTURE_GEN_S");
        putEnum(0x0c61,"GL_TEXTURE_GEN_T");
        putEnum(0x0c62,"GL_TEXTURE_GEN_R");
        putEnum(0x0c63,"GL_TEXTURE_GEN_Q");
        putEnum(0x0c70,"GL_PIXEL_MAP_I_TO_I");
        putEnum(0x0c71,"GL_PIXEL_MAP_S_TO_S");
        putEnum(0x0c72,"GL_PIXEL_MAP_I_TO_R");
        putEnum(0x0c73,"GL_PIXEL_MAP_I_TO_G");
        putEnum(0x0c74,"GL_PIXEL_MAP_I_TO_B");
        putEnum(0x0c75,"GL_PIXEL_MAP_I_TO_A");
        putEnum(0x0c76,"GL_PIXEL_MAP_R_TO_R");
        putEnum(0x0c77,"GL_PIXEL_MAP_G_TO_G");
        putEnum(0x0c78,"GL_PIXEL_MAP_B_TO_B");
        putEnum(0x0c79,"GL_PIXEL_MAP_A_TO_A");
        putEnum(0x0cb0,"GL_PIXEL_MAP_I_TO_I_SIZE");
        putEnum(0x0cb1,"GL_PIXEL_MAP_S_TO_S_SIZE");
        putEnum(0x0cb2,"GL_PIXEL_MAP_I_TO_R_SIZE");
        putEnum(0x0cb3,"GL_PIXEL_MAP_I_TO_G_SIZE");
        putEnum(0x0cb4,"GL_PIXEL_MAP_I_TO_B_SIZE");
        putEnum(0x0cb5,"GL_PIXEL_MAP_I_TO_A_SIZE");
        putEnum(0x0cb6,"GL_PIXEL_MAP_R_TO_R_SIZE");
        putEnum(0x0cb7,"GL_PIXEL_MAP_G_TO_G_SIZE");
        putEnum(0x0cb8,"GL_PIXEL_MAP_B_TO_B_SIZE");
        putEnum(0x0cb9,"GL_PIXEL_MAP_A_TO_A_SIZE");
        putEnum(0x0cf0,"GL_UNPACK_SWAP_BYTES");
        putEnum(0x0cf1,"GL_UNPACK_LSB_FIRST");
        putEnum(0x0cf2,"GL_UNPACK_ROW_LENGTH");
        putEnum(0x0cf3,"GL_UNPACK_SKIP_ROWS");
        putEnum(0x0cf4,"GL_UNPACK_SKIP_PIXELS");
        putEnum(0x0cf5,"GL_UNPACK_ALIGNMENT");
        putEnum(0x0d00,"GL_PACK_SWAP_BYTES");
        putEnum(0x0d01,"GL_PACK_LSB_FIRST");
        putEnum(0x0d02,"GL_PACK_ROW_LENGTH");
        putEnum(0x0d03,"GL_PACK_SKIP_ROWS");
        putEnum(0x0d04,"GL_PACK_SKIP_PIXELS");
        putEnum(0x0d05,"GL_PACK_ALIGNMENT");
        putEnum(0x0d10,"GL_MAP_COLOR");
        putEnum(0x0d11,"GL_MAP_STENCIL");
        putEnum(0x0d12,"GL_INDEX_SHIFT");
        putEnum(0x0d13,"GL_INDEX_OFFSET");
        putEnum(0x0d14,"GL_RED_SCALE");
        putEnum(0x0d15,"GL_RED_BIAS");
        putEnum(0x0d16,"GL_ZOOM_X");
        putEnum(0x0d17,"GL_ZOOM_Y");
        putEnum(0x0d18,"GL_GREEN_SCALE");
        putEnum(0x0d19,"GL_GREEN_BIAS");
        putEnum(0x0d1a,"GL_BLUE_SCALE");
        putEnum(0x0d1b,"GL_BLUE_BIAS");
        putEnum(0x0d1c,"GL_ALPHA_SCALE");
        putEnum(0x0d1d,"GL_ALPHA_BIAS");
        putEnum(0x0d1e,"GL_DEPTH_SCALE");
        putEnum(0x0d1f,"GL_DEPTH_BIAS");
        putEnum(0x0d30,"GL_MAX_EVAL_ORDER");
        putEnum(0x0d31,"GL_MAX_LIGHTS");
        putEnum(0x0d32,"GL_MAX_CLIP_PLANES");
        putEnum(0x0d33,"GL_MAX_TEXTURE_SIZE");
        putEnum(0x0d34,"GL_MAX_PIXEL_MAP_TABLE");
        putEnum(0x0d35,"GL_MAX_ATTRIB_STACK_DEPTH");
        putEnum(0x0d36,"GL_MAX_MODELVIEW_STACK_DEPTH");
        putEnum(0x0d37,"GL_MAX_NAME_STACK_DEPTH");
        putEnum(0x0d38,"GL_MAX_PROJECTION_STACK_DEPTH");
        putEnum(0x0d39,"GL_MAX_TEXTURE_STACK_DEPTH");
        putEnum(0x0d3a,"GL_MAX_VIEWPORT_DIMS");
        putEnum(0x0d50,"GL_SUBPIXEL_BITS");
        putEnum(0x0d51,"GL_INDEX_BITS");
        putEnum(0x0d52,"GL_RED_BITS");
        putEnum(0x0d53,"GL_GREEN_BITS");
        putEnum(0x0d54,"GL_BLUE_BITS");
        putEnum(0x0d55,"GL_ALPHA_BITS");
        putEnum(0x0d56,"GL_DEPTH_BITS");
        putEnum(0x0d57,"GL_STENCIL_BITS");
        putEnum(0x0d58,"GL_ACCUM_RED_BITS");
        putEnum(0x0d59,"GL_ACCUM_GREEN_BITS");
        putEnum(0x0d5a,"GL_ACCUM_BLUE_BITS");
        putEnum(0x0d5b,"GL_ACCUM_ALPHA_BITS");
        putEnum(0x0d70,"GL_NAME_STACK_DEPTH");
        putEnum(0x0d80,"GL_AUTO_NORMAL");
        putEnum(0x0d90,"GL_MAP1_COLOR_4");
        putEnum(0x0d91,"GL_MAP1_INDEX");
        putEnum(0x0d92,"GL_MAP1_NORMAL");
        putEnum(0x0d93,"GL_MAP1_TEXTURE_COORD_1");
        putEnum(0x0d94,"GL_MAP1_TEXTURE_COORD_2");
        putEnum(0x0d95,"GL_MAP1_TEXTURE_COORD_3");
        putEnum(0x0d96,"GL_MAP1_TEXTURE_COORD_4");
        putEnum(0x0d97,"GL_MAP1_VERTEX_3");
        putEnum(0x0d98,"GL_MAP1_VERTEX_4");
        putEnum(0x0db0,"GL_MAP2_COLOR_4");
        putEnum(0x0db1,"GL_MAP2_INDEX");
        putEnum(0x0db2,"GL_MAP2_NORMAL");
        putEnum(0x0db3,"GL_MAP2_TEXTURE_COORD_1");
        putEnum(0x0db4,"GL_MAP2_TEXTURE_COORD_2");
        putEnum(0x0db5,"GL_MAP2_TEXTURE_COORD_3");
        putEnum(0x0db6,"GL_MAP2_TEXTURE_COORD_4");
        putEnum(0x0db7,"GL_MAP2_VERTEX_3");
        putEnum(0x0db8,"GL_MAP2_VERTEX_4");
        putEnum(0x0dd0,"GL_MAP1_GRID_DOMAIN");
        putEnum(0x0dd1,"GL_MAP1_GRID_SEGMENTS");
        putEnum(0x0dd2,"GL_MAP2_GRID_DOMAIN");
        putEnum(0x0dd3,"GL_MAP2_GRID_SEGMENTS");
        putEnum(0x0de0,"GL_TEXTURE_1D");
        putEnum(0x0de1,"GL_TEXTURE_2D");
        putEnum(0x1000,"GL_TEXTURE_WIDTH");
        putEnum(0x1001,"GL_TEXTURE_HEIGHT");
        putEnum(0x1003,"GL_TEXTURE_INTERNAL_FORMAT");
        putEnum(0x1004,"GL_TEXTURE_BORDER_COLOR");
        putEnum(0x1005,"GL_TEXTURE_BORDER");
        putEnum(0x1100,"GL_DONT_CARE");
        putEnum(0x1101,"GL_FASTEST");
        putEnum(0x1102,"GL_NICEST");
        putEnum(0x1200,"GL_AMBIENT");
        putEnum(0x1201,"GL_DIFFUSE");
        putEnum(0x1202,"GL_SPECULAR");
        putEnum(0x1203,"GL_POSITION");
        putEnum(0x1204,"GL_SPOT_DIRECTION");
        putEnum(0x1205,"GL_SPOT_EXPONENT");
        putEnum(0x1206,"GL_SPOT_CUTOFF");
        putEnum(0x1207,"GL_CONSTANT_ATTENUATION");
        putEnum(0x1208,"GL_LINEAR_ATTENUATION");
        putEnum(0x1209,"GL_QUADRATIC_ATTENUATION");
        putEnum(0x1300,"GL_COMPILE");
        putEnum(0x1301,"GL_COMPILE_AND_EXECUTE");
        // Data-type codes run from 0x1400 to 0x140a. A GLXENUM field carrying 0x1406 decodes as
        // GL_FLOAT, and 0x140b has no entry, so it prints as "0x140b".
        putEnum(0x1400,"GL_BYTE");
        putEnum(0x1401,"GL_UNSIGNED_BYTE");
        putEnum(0x1402,"GL_SHORT");
        putEnum(0x1403,"GL_UNSIGNED_SHORT");
        putEnum(0x1404,"GL_INT");
        putEnum(0x1405,"GL_UNSIGNED_INT");
        putEnum(0x1406,"GL_FLOAT");
        putEnum(0x1407,"GL_2_BYTES");
        putEnum(0x1408,"GL_3_BYTES");
        putEnum(0x1409,"GL_4_BYTES");
        putEnum(0x140a,"GL_DOUBLE");
        putEnum(0x1500,"GL_CLEAR");
        putEnum(0x1501,"GL_AND");
        putEnum(0x1502,"GL_AND_REVERSE");
        putEnum(0x1503,"GL_COPY");
        putEnum(0x1504,"GL_AND_INVERTED");
        putEnum(0x1505,"GL_NOOP");
        putEnum(0x1506,"GL_XOR");
        putEnum(0x1507,"GL_OR");
        putEnum(0x1508,"GL_NOR");
        putEnum(0x1509,"GL_EQUIV");
        putEnum(0x150a,"GL_INVERT");
        putEnum(0x150b,"GL_OR_REVERSE");
        putEnum(0x150c,"GL_COPY_INVERTED");
        putEnum(0x150d,"GL_OR_INVERTED");
        putEnum(0x150e,"GL_NAND");
        putEnum(0x150f,"GL_SET");
        putEnum(0x1600,"GL_EMISSION");
        putEnum(0x1601,"GL_SHININESS");
        putEnum(0x1602,"GL_AMBIENT_AND_DIFFUSE");
        putEnum(0x1603,"GL_COLOR_INDEXES");
        putEnum(0x1700,"GL_MODELVIEW");
        putEnum(0x1701,"GL_PROJECTION");
        putEnum(0x1702,"GL_TEXTURE");
        putEnum(0x1800,"GL_COLOR");
        putEnum(0x1801,"GL_DEPTH");
        putEnum(0x1802,"GL_STENCIL");
        putEnum(0x1900,"GL_COLOR_INDEX");
        putEnum(0x1901,"GL_STENCIL_INDEX");
        putEnum(0x1902,"GL_DEPTH_COMPONENT");
        putEnum(0x1903,"GL_RED");
        putEnum(0x1904,"GL_GREEN");
        putEnum(0x1905,"GL_BLUE");
        putEnum(0x1906,"GL_ALPHA");
        putEnum(0x1907,"GL_RGB");
        putEnum(0x1908,"GL_RGBA");
        putEnum(0x1909,"GL_LUMINANCE");
        putEnum(0x190a,"GL_LUMINANCE_ALPHA");
        putEnum(0x1a00,"GL_BITMAP");
        putEnum(0x1b00,"GL_POINT");
        putEnum(0x1b01,"GL_LINE");
        putEnum(0x1b02,"GL_FILL");
        putEnum(0x1c00,"GL_RENDER");
        putEnum(0x1c01,"GL_FEEDBACK");
        putEnum(0x1c02,"GL_SELECT");
        putEnum(0x1d00,"GL_FLAT");
        putEnum(0x1d01,"GL_SMOOTH");
        putEnum(0x1e00,"GL_KEEP");
        putEnum(0x1e01,"GL_REPLACE");
        putEnum(0x1e02,"GL_INCR");
        putEnum(0x1e03,"GL_DECR");
        putEnum(0x1f00,"GL_VENDOR");
        putEnum(0x1f01,"GL_RENDERER");
        putEnum(0x1f02,"GL_VERSION");
        putEnum(0x1f03,"GL_EXTENSIONS");
        putEnum(0x2000,"GL_S");
        putEnum(0x2001,"GL_T");
        putEnum(0x2002,"GL_R");
        putEnum(0x2003,"GL_Q");
        putEnum(0x2100,"GL_MODULATE");
        putEnum(0x2101,"GL_DECAL");
        putEnum(0x2200,"GL_TEXTURE_ENV_MODE");
        putEnum(0x2201,"GL_TEXTURE_ENV_COLOR");
        putEnum(0x2300,"GL_TEXTURE_ENV");
        putEnum(0x2400,"GL_EYE_LINEAR");
        putEnum(0x2401,"GL_OBJECT_LINEAR");
        putEnum(0x2402,"GL_SPHERE_MAP");
        putEnum(0x2500,"GL_TEXTURE_GEN_MODE");
        putEnum(0x2501,"GL_OBJECT_PLANE");
        putEnum(0x2502,"GL_EYE_PLANE");
        putEnum(0x2600,"GL_NEAREST");
        putEnum(0x2601,"GL_LINEAR");
        putEnum(0x2700,"GL_NEAREST_MIPMAP_NEAREST");
        putEnum(0x2701,"GL_LINEAR_MIPMAP_NEAREST");
        putEnum(0x2702,"GL_NEAREST_MIPMAP_LINEAR");
        putEnum(0x2703,"GL_LINEAR_MIPMAP_LINEAR");
        putEnum(0x2800,"GL_TEXTURE_MAG_FILTER");
        putEnum(0x2801,"GL_TEXTURE_MIN_FILTER");
        putEnum(0x2802,"GL_TEXTURE_WRAP_S");
        putEnum(0x2803,"GL_TEXTURE_WRAP_T");
        putEnum(0x2900,"GL_CLAMP");
        putEnum(0x2901,"GL_REPEAT");
        // Clip plane n is at 0x3000 + n for n from 0 to 5. 0x3006 is not registered and ENUM
        // prints it in hex.
        putEnum(0x3000,"GL_CLIP_PLANE0");
        putEnum(0x3001,"GL_CLIP_PLANE1");
        putEnum(0x3002,"GL_CLIP_PLANE2");
        putEnum(0x3003,"GL_CLIP_PLANE3");
        putEnum(0x3004,"GL_CLIP_PLANE4");
        putEnum(0x3005,"GL_CLIP_PLANE5");
        // Light n is at 0x4000 + n, so 0x4003 is GL_LIGHT3. Codes from 0x4008 upward have no entry
        // and come back as hex strings.
        putEnum(0x4000,"GL_LIGHT0");
        putEnum(0x4001,"GL_LIGHT1");
        putEnum(0x4002,"GL_LIGHT2");
        putEnum(0x4003,"GL_LIGHT3");
        putEnum(0x4004,"GL_LIGHT4");
        putEnum(0x4005,"GL_LIGHT5");
        putEnum(0x4006,"GL_LIGHT6");
        putEnum(0x4007,"GL_LIGHT7");
        putEnum(0x8074,"GL_VERTEX_ARRAY_EXT");
        putEnum(0x8075,"GL_NORMAL_ARRAY_EXT");
        putEnum(0x8076,"GL_COLOR_ARRAY_EXT");
        putEnum(0x8077,"GL_INDEX_ARRAY_EXT");
        putEnum(0x8078,"GL_TEXTURE_COORD_ARRAY_EXT");
        putEnum(0x8079,"GL_EDGE_FLAG_ARRAY_EXT");
        putEnum(0x807a,"GL_VERTEX_ARRAY_SIZE_EXT");
        putEnum(0x807b,"GL_VERTEX_ARRAY_TYPE_EXT");
        putEnum(0x807c,"GL_VERTEX_ARRAY_STRIDE_EXT");
        putEnum(0x807d,"GL_VERTEX_ARRAY_COUNT_EXT");
        putEnum(0x807e,"GL_NORMAL_ARRAY_TYPE_EXT");
        putEnum(0x807f,"GL_NORMAL_ARRAY_STRIDE_EXT");
        putEnum(0x8080,"GL_NORMAL_ARRAY_COUNT_EXT");
        putEnum(0x8081,"GL_COLOR_ARRAY_SIZE_EXT");
        putEnum(0x8082,"GL_COLOR_ARRAY_TYPE_EXT");
        putEnum(0x8083,"GL_COLOR_ARRAY_STRIDE_EXT");
        putEnum(0x8084,"GL_COLOR_ARRAY_COUNT_EXT");
        putEnum(0x8085,"GL_INDEX_ARRAY_TYPE_EXT");
        putEnum(0x8086,"GL_INDEX_ARRAY_STRIDE_EXT");
        putEnum(0x8087,"GL_INDEX_ARRAY_COUNT_EXT");
        putEnum(0x8088,"GL_TEXTURE_COORD_ARRAY_SIZE_EXT");
        putEnum(0x8089,"GL_TEXTURE_COORD_ARRAY_TYPE_EXT");
        putEnum(0x808a,"GL_TEXTURE_COORD_ARRAY_STRIDE_EXT");
        putEnum(0x808b,"GL_TEXTURE_COORD_ARRAY_COUNT_EXT");
        putEnum(0x808c,"GL_EDGE_FLAG_ARRAY_STRIDE_EXT");
        putEnum(0x808d,"GL_EDGE_FLAG_ARRAY_COUNT_EXT");
        putEnum(0x808e,"GL_VERTEX_ARRAY_POINTER_EXT");
        putEnum(0x808f,"GL_NORMAL_ARRAY_POINTER_EXT");

        // client attributes, logic op and feedback/selection buffers
        putEnum(0x0bb1,"GL_CLIENT_ATTRIB_STACK_DEPTH");
        putEnum(0x0bf2,"GL_COLOR_LOGIC_OP");
        putEnum(0x0d3b,"GL_MAX_CLIENT_ATTRIB_STACK_DEPTH");
        putEnum(0x0DF0,"GL_FEEDBACK_BUFFER_POINTER");
        putEnum(0x0DF1,"GL_FEEDBACK_BUFFER_SIZE");
        putEnum(0x0DF2,"GL_FEEDBACK_BUFFER_TYPE");
        putEnum(0x0DF3,"GL_SELECTION_BUFFER_POINTER");
        putEnum(0x0DF4,"GL_SELECTION_BUFFER_SIZE");

        // polygon offset
        putEnum(0x8038,"GL_POLYGON_OFFSET_FACTOR");
        putEnum(0x2A00,"GL_POLYGON_OFFSET_UNITS");
        putEnum(0x2A01,"GL_POLYGON_OFFSET_POINT");
        putEnum(0x2A02,"GL_POLYGON_OFFSET_LINE");
        // Entries need not be in numeric order. Here 0x8037 follows 0x8038 and 0x2A0x, and lookups
        // go by hash, so put order matters only for keys that are put more than once.
        putEnum(0x8037,"GL_POLYGON_OFFSET_FILL");

        // internal texture formats and texture state
        putEnum(0x803b,"GL_ALPHA4");
        putEnum(0x803c,"GL_ALPHA8");
        putEnum(0x803d,"GL_ALPHA12");
        putEnum(0x803e,"GL_ALPHA16");
        putEnum(0x803f,"GL_LUMINANCE4");
        putEnum(0x8040,"GL_LUMINANCE8");
        putEnum(0x8041,"GL_LUMINANCE12");
        putEnum(0x8042,"GL_LUMINANCE16");
        putEnum(0x8043,"GL_LUMINANCE4_ALPHA4");
        putEnum(0x8044,"GL_LUMINANCE6_ALPHA2");
        putEnum(0x8045,"GL_LUMINANCE8_ALPHA8");
        putEnum(0x8046,"GL_LUMINANCE12_ALPHA4");
        putEnum(0x8047,"GL_LUMINANCE12_ALPHA12");
        putEnum(0x8048,"GL_LUMINANCE16_ALPHA16");
        putEnum(0x8049,"GL_INTENSITY");
        putEnum(0x804a,"GL_INTENSITY4");
        putEnum(0x804b,"GL_INTENSITY8");
        putEnum(0x804c,"GL_INTENSITY12");
        putEnum(0x804d,"GL_INTENSITY16");
        putEnum(0x2a10,"GL_R3_G3_B2");
        putEnum(0x804f,"GL_RGB4");
        putEnum(0x8050,"GL_RGB5");
        putEnum(0x8051,"GL_RGB8");
        putEnum(0x8052,"GL_RGB10");
        putEnum(0x8053,"GL_RGB12");
        putEnum(0x8054,"GL_RGB16");
        putEnum(0x8055,"GL_RGBA2");
        putEnum(0x8056,"GL_RGBA4");
        putEnum(0x8057,"GL_RGB5_A1");
        putEnum(0x8058,"GL_RGBA8");
        putEnum(0x8059,"GL_RGB10_A2");
        putEnum(0x805a,"GL_RGBA12");
        putEnum(0x805b,"GL_RGBA16");
        putEnum(0x805c,"GL_TEXTURE_RED_SIZE");
        putEnum(0x805d,"GL_TEXTURE_GREEN_SIZE");
        putEnum(0x805e,"GL_TEXTURE_BLUE_SIZE");
        putEnum(0x805f,"GL_TEXTURE_ALPHA_SIZE");
        putEnum(0x8060,"GL_TEXTURE_LUMINANCE_SIZE");
        putEnum(0x8061,"GL_TEXTURE_INTENSITY_SIZE");
        putEnum(0x8063,"GL_PROXY_TEXTURE_1D");
        putEnum(0x8064,"GL_PROXY_TEXTURE_2D");
        putEnum(0x8066,"GL_TEXTURE_PRIORITY");
        putEnum(0x8067,"GL_TEXTURE_RESIDENT");
        putEnum(0x8068,"GL_TEXTURE_BINDING_1D");
        putEnum(0x8069,"GL_TEXTURE_BINDING_2D");

        // vertex arrays; these replace the _EXT names above for shared values
        putEnum(0x8074,"GL_VERTEX_ARRAY");
        putEnum(0x8075,"GL_NORMAL_ARRAY");
        putEnum(0x8076,"GL_COLOR_ARRAY");
        putEnum(0x8077,"GL_INDEX_ARRAY");
        putEnum(0x8078,"GL_TEXTURE_COORD_ARRAY");
        putEnum(0x8079,"GL_EDGE_FLAG_ARRAY");
        putEnum(0x807a,"GL_VERTEX_ARRAY_SIZE");
        putEnum(0x807b,"GL_VERTEX_ARRAY_TYPE");
        putEnum(0x807c,"GL_VERTEX_ARRAY_STRIDE");
        putEnum(0x807e,"GL_NORMAL_ARRAY_TYPE");
        putEnum(0x807f,"GL_NORMAL_ARRAY_STRIDE");
        putEnum(0x8081,"GL_COLOR_ARRAY_SIZE");
        putEnum(0x8082,"GL_COLOR_ARRAY_TYPE");
        putEnum(0x8083,"GL_COLOR_ARRAY_STRIDE");
        putEnum(0x8085,"GL_INDEX_ARRAY_TYPE");
        putEnum(0x8086,"GL_INDEX_ARRAY_STRIDE");
        putEnum(0x8088,"GL_TEXTURE_COORD_ARRAY_SIZE");
        putEnum(0x8089,"GL_TEXTURE_COORD_ARRAY_TYPE");
        putEnum(0x808a,"GL_TEXTURE_COORD_ARRAY_STRIDE");
        putEnum(0x808c,"GL_EDGE_FLAG_ARRAY_STRIDE");
        putEnum(0x808e,"GL_VERTEX_ARRAY_POINTER");
        putEnum(0x808f,"GL_NORMAL_ARRAY_POINTER");
        putEnum(0x8090,"GL_COLOR_ARRAY_POINTER");
        putEnum(0x8091,"GL_INDEX_ARRAY_POINTER");
        putEnum(0x8092,"GL_TEXTURE_COORD_ARRAY_POINTER");
        putEnum(0x8093,"GL_EDGE_FLAG_ARRAY_POINTER");

        // interleaved array formats
        putEnum(0x2a20,"GL_V2F");
        putEnum(0x2a21,"GL_V3F");
        putEnum(0x2a22,"GL_C4UB_V2F");
        putEnum(0x2a23,"GL_C4UB_V3F");
        putEnum(0x2a24,"GL_C3F_V3F");
        putEnum(0x2a25,"GL_N3F_V3F");
        putEnum(0x2a26,"GL_C4F_N3F_V3F");
        putEnum(0x2a27,"GL_T2F_V3F");
        putEnum(0x2a28,"GL_T4F_V4F");
        putEnum(0x2a29,"GL_T2F_C4UB_V3F");
        putEnum(0x2a2a,"GL_T2F_C3F_V3F");
        putEnum(0x2a2b,"GL_T2F_N3F_V3F");
        putEnum(0x2a2c,"GL_T2F_C4F_N3F_V3F");
        putEnum(0x2a2d,"GL_T4F_C4F_N3F_V4F");

        // packed pixel types and other texture/lighting state
        putEnum(0x8032,"GL_UNSIGNED_BYTE_3_3_2");
        putEnum(0x8033,"GL_UNSIGNED_SHORT_4_4_4_4");
        putEnum(0x8034,"GL_UNSIGNED_SHORT_5_5_5_1");
        putEnum(0x8035,"GL_UNSIGNED_INT_8_8_8_8");
        putEnum(0x8036,"GL_UNSIGNED_INT_10_10_10_2");
        putEnum(0x803a,"GL_RESCALE_NORMAL");
        putEnum(0x8362,"GL_UNSIGNED_BYTE_2_3_3_REV");
        putEnum(0x8363,"GL_UNSIGNED_SHORT_5_6_5");
        putEnum(0x8364,"GL_UNSIGNED_SHORT_5_6_5_REV");
        putEnum(0x8365,"GL_UNSIGNED_SHORT_4_4_4_4_REV");
        putEnum(0x8366,"GL_UNSIGNED_SHORT_1_5_5_5_REV");
        putEnum(0x8367,"GL_UNSIGNED_INT_8_8_8_8_REV");
        putEnum(0x8368,"GL_UNSIGNED_INT_2_10_10_10_REV");
        putEnum(0x80e0,"GL_BGR");
        putEnum(0x80e1,"GL_BGRA");
        putEnum(0x80e8,"GL_MAX_ELEMENTS_VERTICES");
        putEnum(0x80e9,"GL_MAX_ELEMENTS_INDICES");
        putEnum(0x812f,"GL_CLAMP_TO_EDGE");
        putEnum(0x813a,"GL_TEXTURE_MIN_LOD");
        putEnum(0x813b,"GL_TEXTURE_MAX_LOD");
        putEnum(0x813c,"GL_TEXTURE_BASE_LEVEL");
        putEnum(0x813d,"GL_TEXTURE_MAX_LEVEL");
        putEnum(0x81f8,"GL_LIGHT_MODEL_COLOR_CONTROL");
        putEnum(0x81f9,"GL_SINGLE_COLOR");
        putEnum(0x81fa,"GL_SEPARATE_SPECULAR_COLOR");
        // These four codes fill gaps in the 0x0b10–0x0b26 run put earlier. None was put before, so
        // they add new entries instead of replacing names.
        putEnum(0x0b12,"GL_POINT_SIZE_RANGE");
        putEnum(0x0b13,"GL_POINT_SIZE_GRANULARITY");
        putEnum(0x0b22,"GL_LINE_WIDTH_RANGE");
        putEnum(0x0b23,"GL_LINE_WIDTH_GRANULARITY");
        putEnum(0x846d,"GL_ALIASED_POINT_SIZE_RANGE");
        putEnum(0x846e,"GL_ALIASED_LINE_WIDTH_RANGE");

        // imaging subset
        putEnum(0x8001,"GL_CONSTANT_COLOR");
        putEnum(0x8002,"GL_ONE_MINUS_CONSTANT_COLOR");
        putEnum(0x8003,"GL_CONSTANT_ALPHA");
        putEnum(0x8004,"GL_ONE_MINUS_CONSTANT_ALPHA");
        putEnum(0x8005,"GL_BLEND_COLOR");
        putEnum(0x8006,"GL_FUNC_ADD");
        putEnum(0x8007,"GL_MIN");
        putEnum(0x8008,"GL_MAX");
        putEnum(0x8009,"GL_BLEND_EQUATION");
        putEnum(0x800a,"GL_FUNC_SUBTRACT");
        putEnum(0x800b,"GL_FUNC_REVERSE_SUBTRACT");
        putEnum(0x8010,"GL_CONVOLUTION_1D");
        putEnum(0x8011,"GL_CONVOLUTION_2D");
        putEnum(0x8012,"GL_SEPARABLE_2D");
        putEnum(0x8013,"GL_CONVOLUTION_BORDER_MODE");
        putEnum(0x8014,"GL_CONVOLUTION_FILTER_SCALE");
        putEnum(0x8015,"GL_CONVOLUTION_FILTER_BIAS");
        putEnum(0x8016,"GL_REDUCE");
        putEnum(0x8017,"GL_CONVOLUTION_FORMAT");
        putEnum(0x8018,"GL_CONVOLUTION_WIDTH");
        putEnum(0x8019,"GL_CONVOLUTION_HEIGHT");
        putEnum(0x801a,"GL_MAX_CONVOLUTION_WIDTH");
        putEnum(0x801b,"GL_MAX_CONVOLUTION_HEIGHT");
        putEnum(0x801c,"GL_POST_CONVOLUTION_RED_SCALE");
        putEnum(0x801d,"GL_POST_CONVOLUTION_GREEN_SCALE");
        putEnum(0x801e,"GL_POST_CONVOLUTION_BLUE_SCALE");
        putEnum(0x801f,"GL_POST_CONVOLUTION_ALPHA_SCALE");
        putEnum(0x8020,"GL_POST_CONVOLUTION_RED_BIAS");
        putEnum(0x8021,"GL_POST_CONVOLUTION_GREEN_BIAS");
        putEnum(0x8022,"GL_POST_CONVOLUTION_BLUE_BIAS");
        putEnum(0x8023,"GL_POST_CONVOLUTION_ALPHA_BIAS");
        putEnum(0x8024,"GL_HISTOGRAM");
        putEnum(0x8025,"GL_PROXY_HISTOGRAM");
        putEnum(0x8026,"GL_HISTOGRAM_WIDTH");
        putEnum(0x8027,"GL_HISTOGRAM_FORMAT");
        putEnum(0x8028,"GL_HISTOGRAM_RED_SIZE");
        putEnum(0x8029,"GL_HISTOGRAM_GREEN_SIZE");
        putEnum(0x802a,"GL_HISTOGRAM_BLUE_SIZE");
        putEnum(0x802b,"GL_HISTOGRAM_ALPHA_SIZE");
        putEnum(0x802c,"GL_HISTOGRAM_LUMINANCE_SIZE");
        putEnum(0x802d,"GL_HISTOGRAM_SINK");
        putEnum(0x802e,"GL_MINMAX");
        putEnum(0x802f,"GL_MINMAX_FORMAT");
        putEnum(0x8030,"GL_MINMAX_SINK");
        putEnum(0x8031,"GL_TABLE_TOO_LARGE");
        putEnum(0x80b1,"GL_COLOR_MATRIX");
        putEnum(0x80b2,"GL_COLOR_MATRIX_STACK_DEPTH");
        putEnum(0x80b3,"GL_MAX_COLOR_MATRIX_STACK_DEPTH");
        putEnum(0x80b4,"GL_POST_COLOR_MATRIX_RED_SCALE");
        putEnum(0x80b5,"GL_POST_COLOR_MATRIX_GREEN_SCALE");
        putEnum(0x80b6,"GL_POST_COLOR_MATRIX_BLUE_SCALE");
        putEnum(0x80b7,"GL_POST_COLOR_MATRIX_ALPHA_SCALE");
        putEnum(0x80b8,"GL_POST_COLOR_MATRIX_RED_BIAS");
        putEnum(0x80b9,"GL_POST_COLOR_MATRIX_GREEN_BIAS");
        putEnum(0x80ba,"GL_POST_COLOR_MATRIX_BLUE_BIAS");
        putEnum(0x80bb,"GL_POST_COLOR_MATIX_ALPHA_BIAS");
        putEnum(0x80d0,"GL_COLOR_TABLE");
        putEnum(0x80d1,"GL_POST_CONVOLUTION_COLOR_TABLE");
        putEnum(0x80d2,"GL_POST_COLOR_MATRIX_COLOR_TABLE");
        putEnum(0x80d3,"GL_PROXY_COLOR_TABLE");
        putEnum(0x80d4,"GL_PROXY_POST_CONVOLUTION_COLOR_TABLE");
        putEnum(0x80d5,"GL_PROXY_POST_COLOR_MATRIX_COLOR_TABLE");
        putEnum(0x80d6,"GL_COLOR_TABLE_SCALE");
        putEnum(0x80d7,"GL_COLOR_TABLE_BIAS");
        putEnum(0x80d8,"GL_COLOR_TABLE_FORMAT");
        putEnum(0x80d9,"GL_COLOR_TABLE_WIDTH");
        putEnum(0x80da,"GL_COLOR_TABLE_RED_SIZE");
        putEnum(0x80db,"GL_COLOR_TABLE_GREEN_SIZE");
        putEnum(0x80dc,"GL_COLOR_TABLE_BLUE_SIZE");
        putEnum(0x80dd,"GL_COLOR_TABLE_ALPHA_SIZE");
        putEnum(0x80de,"GL_COLOR_TABLE_LUMINANCE_SIZE");
        putEnum(0x80df,"GL_COLOR_TABLE_INTENSITY_SIZE");
        putEnum(0x8150,"GL_IGNORE_BORDER");
        putEnum(0x8151,"GL_CONSTANT_BORDER");
        putEnum(0x8152,"GL_WRAP_BORDER");
        putEnum(0x8153,"GL_REPLICATE_BORDER");
        putEnum(0x8154,"GL_CONVOLUTION_BORDER_COLOR");

        // multitexture
        putEnum(0x84c0,"GL_TEXTURE0");
        // Texture units run consecutively from 0x84c0, so unit n is at 0x84c0 + n. For example
        // 0x84ca is GL_TEXTURE10 and 0x84df is GL_TEXTURE31.
        putEnum(0x84c1,"GL_TEXTURE1");
        putEnum(0x84c2,"GL_TEXTURE2");
        putEnum(0x84c3,"GL_TEXTURE3");
        putEnum(0x84c4,"GL_TEXTURE4");
        putEnum(0x84c5,"GL_TEXTURE5");
        putEnum(0x84c6,"GL_TEXTURE6");
        putEnum(0x84c7,"GL_TEXTURE7");
        putEnum(0x84c8,"GL_TEXTURE8");
        putEnum(0x84c9,"GL_TEXTURE9");
        putEnum(0x84ca,"GL_TEXTURE10");
        putEnum(0x84cb,"GL_TEXTURE11");
        putEnum(0x84cc,"GL_TEXTURE12");
        putEnum(0x84cd,"GL_TEXTURE13");
        putEnum(0x84ce,"GL_TEXTURE14");
        putEnum(0x84cf,"GL_TEXTURE15");
        putEnum(0x84d0,"GL_TEXTURE16");
        putEnum(0x84d1,"GL_TEXTURE17");
        putEnum(0x84d2,"GL_TEXTURE18");
        putEnum(0x84d3,"GL_TEXTURE19");
        putEnum(0x84d4,"GL_TEXTURE20");
        putEnum(0x84d5,"GL_TEXTURE21");
        putEnum(0x84d6,"GL_TEXTURE22");
        putEnum(0x84d7,"GL_TEXTURE23");
        putEnum(0x84d8,"GL_TEXTURE24");
        putEnum(0x84d9,"GL_TEXTURE25");
        putEnum(0x84da,"GL_TEXTURE26");
        putEnum(0x84db,"GL_TEXTURE27");
        putEnum(0x84dc,"GL_TEXTURE28");
        putEnum(0x84dd,"GL_TEXTURE29");
        putEnum(0x84de,"GL_TEXTURE30");
        putEnum(0x84df,"GL_TEXTURE31");
        putEnum(0x84e0,"GL_ACTIVE_TEXTURE");
        putEnum(0x84e1,"GL_CLIENT_ACTIVE_TEXTURE");
        putEnum(0x84e2,"GL_MAX_TEXTURE_UNITS");
        putEnum(0x84e3,"GL_TRANSPOSE_MODELVIEW_MATRIX");
        putEnum(0x84e4,"GL_TRANSPOSE_PROJECTION_MATRIX");
        putEnum(0x84e5,"GL_TRANSPOSE_TEXTURE_MATRIX");
        putEnum(0x84e6,"GL_TRANSPOSE_COLOR_MATRIX");

        // multisample
        putEnum(0x809d,"GL_MULTISAMPLE");
        // The multisample codes 0x80a8 and 0x80a9 are GL names in ENUMhash. The GLX sample-buffer
        // attributes are the separate keys 0x186a0 and 0x186a1 in GLX_ENUMhash.
        putEnum(0x809e,"GL_SAMPLE_ALPHA_TO_COVERAGE");
        putEnum(0x809f,"GL_SAMPLE_ALPHA_TO_ONE");
        putEnum(0x80a0,"GL_SAMPLE_COVERAGE");
        putEnum(0x80a8,"GL_SAMPLE_BUFFERS");
        putEnum(0x80a9,"GL_SAMPLES");
        putEnum(0x80aa,"GL_SAMPLE_COVERAGE_VALUE");
        putEnum(0x80ab,"GL_SAMPLE_COVERAGE_INVERT");

        // cube maps
        putEnum(0x8511,"GL_NORMAL_MAP");
        putEnum(0x8512,"GL_REFLECTION_MAP");
        putEnum(0x8513,"GL_TEXTURE_CUBE_MAP");
        putEnum(0x8514,"GL_TEXTURE_BINDING_CUBE_MAP");
        putEnum(0x8515,"GL_TEXTURE_CUBE_MAP_POSITIVE_X");
        putEnum(0x8516,"GL_TEXTURE_CUBE_MAP_NEGATIVE_X");
        putEnum(0x8517,"GL_TEXTURE_CUBE_MAP_POSITIVE_Y");
        putEnum(0x8518,"GL_TEXTURE_CUBE_MAP_NEGATIVE_Y");
        putEnum(0x8519,"GL_TEXTURE_CUBE_MAP_POSITIVE_Z");
        putEnum(0x851a,"GL_TEXTURE_CUBE_MAP_NEGATIVE_Z");
        putEnum(0x851b,"GL_PROXY_TEXTURE_CUBE_MAP");
        putEnum(0x851c,"GL_MAX_CUBE_MAP_TEXTURE_SIZE");

        // compressed textures
        putEnum(0x84e9,"GL_COMPRESSED_ALPHA");
        putEnum(0x84ea,"GL_COMPRESSED_LUMINANCE");
        putEnum(0x84eb,"GL_COMPRESSED_LUMINANCE_ALPHA");
        putEnum(0x84ec,"GL_COMPRESSED_INTENSITY");
        putEnum(0x84ed,"GL_COMPRESSED_RGB");
        putEnum(0x84ee,"GL_COMPRESSED_RGBA");
        putEnum(0x84ef,"GL_TEXTURE_COMPRESSION_HINT");
        putEnum(0x86a0,"GL_TEXTURE_COMPRESSED_IMAGE_SIZE");
        putEnum(0x86a1,"GL_TEXTURE_COMPRESSED");
        putEnum(0x86a2,"GL_NUM_COMPRESSED_TEXTURE_FORMATS");
        putEnum(0x86a3,"GL_COMPRESSED_TEXTURE_FORMATS");
        putEnum(0x812d,"GL_CLAMP_TO_BORDER");

        // texture environment combine
        putEnum(0x8570,"GL_COMBINE");
        putEnum(0x8571,"GL_COMBINE_RGB");
        putEnum(0x8572,"GL_COMBINE_ALPHA");
        putEnum(0x8580,"GL_SOURCE0_RGB");
        putEnum(0x8581,"GL_SOURCE1_RGB");
        putEnum(0x8582,"GL_SOURCE2_RGB");
        putEnum(0x8588,"GL_SOURCE0_ALPHA");
        putEnum(0x8589,"GL_SOURCE1_ALPHA");
        putEnum(0x858a,"GL_SOURCE2_ALPHA");
        putEnum(0x8590,"GL_OPERAND0_RGB");
        putEnum(0x8591,"GL_OPERAND1_RGB");
        putEnum(0x8592,"GL_OPERAND2_RGB");
        putEnum(0x8598,"GL_OPERAND0_ALPHA");
        putEnum(0x8599,"GL_OPERAND1_ALPHA");
        putEnum(0x859a,"GL_OPERAND2_ALPHA");
        putEnum(0x8573,"GL_RGB_SCALE");
        putEnum(0x8574,"GL_ADD_SIGNED");
        putEnum(0x8575,"GL_INTERPOLATE");
        putEnum(0x84e7,"GL_SUBTRACT");
        putEnum(0x8576,"GL_CONSTANT");
        putEnum(0x8577,"GL_PRIMARY_COLOR");
        putEnum(0x8578,"GL_PREVIOUS");
        putEnum(0x86ae,"GL_DOT3_RGB");
        putEnum(0x86af,"GL_DOT3_RGBA");

        // anisotropic filtering
        putEnum(0x84FE,"TEXTURE_MAX_ANISOTROPY_EXT");
        putEnum(0x84FF,"MAX_TEXTURE_MAX_ANISOTROPY_EXT");
    }

    /**
     * Names a GLX attribute or value code. It tries GLX_ENUMhash first, then prints 0–9 in decimal
     * and anything else as lowercase hex with a 0x prefix. For example 0x05 gives GLX_DOUBLEBUFFER
     * and 0x21 gives "0x21". -2 gives "0xfffffffe", because Integer.toHexString prints the
     * two's-complement bits of a negative int.
     */
    public static String GLX_ENUM(int x) {
        String s;

        s = GLX_ENUMhash.get(x);
        // A map hit wins over both fallbacks. This includes -1, which is a key here and so returns
        // GLX_DONT_CARE rather than a hex string.
        if (s != null) return s;
        // 0 is not a key in GLX_ENUMhash, so GLX_ENUM(0) reaches this line and returns "0". Ten
        // and above skip it, so 10 prints as "0xa".
        if (x >= 0 && x <= 9) return Integer.toString(x);
        // Hex is unpadded and lowercase, so 0x123 becomes "0x123" and 0x186a2 becomes "0x186a2".
        return ("0x"+Integer.toHexString(x));
    }

    /**
     * Formats the value x given for a GLX attribute, and the attribute picks the style. The two id
     * attributes always come out in hex. Any other value is named only when it is at least 0x8000
     * and present in GLX_ENUMhash; otherwise it is printed in signed decimal. Without the 0x8000
     * floor, a depth size of 12 would print as GLX_DEPTH_SIZE, since 0x0c is an attribute key.
     */
    public static String GLXVALUE_ENUM(int attribute, int x) {
        String s;

        s = GLX_ENUMhash.get(x);
        // ids are shown in hex, everything else by name when it is a named enum
        if (attribute == GLX_VISUAL_ID || attribute == GLX_FBCONFIG_ID)
            return ("0x"+Integer.toHexString(x));
        // For example, attribute 0x22 with value 0x8004 gives GLX_PSEUDO_COLOR, and value 0x8030
        // has no entry, so it falls through to "32816". Value -1 fails the test and prints as
        // "-1".
        if (x >= 0x8000 && s != null) return s;
        // Unlike the other formatters, the fallback is decimal, so plain counts and sizes read
        // naturally: a buffer size of 24 prints as "24", not "0x18".
        return Integer.toString(x);
    }

    /**
     * Writes into ENUMhash. HashMap rounds its initial capacity of 601 up to 1024 buckets, so with
     * the default 0.75 load factor it holds 768 entries before resizing. Later puts of an existing
     * key replace its name.
     */
    private static void putEnum(int code, String name) {
        ENUMhash.put(code, name);
    }
    /**
     * General GL name lookup, also used by getVarData for GLXENUM fields, with the same three-step
     * fallback as GLX_ENUM. For example 0x1406 gives GL_FLOAT, 0x8074 gives GL_VERTEX_ARRAY
     * because the core name replaced the _EXT one, and an unregistered 0x9999 gives "0x9999".
     */
    public static String ENUM(int x) {
        String s;

        s = ENUMhash.get(x);
        if (s != null) return (s);
        if (x >= 0 && x <= 9) return Integer.toString(x);
        // Negative codes have no entries in ENUMhash, so they always land here; -1 comes back as
        // "0xffffffff".
        return ("0x"+Integer.toHexString(x));
    }

    // also GL ERROR enums
    private static void putGlErrorEnum(int code, String name) {
            // Writes only to GLERROR_ENUMhash. The three maps are independent, so calling this
            // before or after the other put methods in the static block makes no difference to
            // lookups.
            GLERROR_ENUMhash.put(code, name);
    }
    /**
     * Names a GL error code. GLERROR_ENUM(0) gives GL_NO_ERROR, whereas ENUM(0) gives GL_POINTS.
     * 0x0502 gives GL_INVALID_OPERATION, 7 gives "7", and 0x0506 gives "0x506".
     */
    public static String GLERROR_ENUM(int x) {
        String s;

        s = GLERROR_ENUMhash.get(x);
        if (s != null) return (s);
        if (x >= 0 && x <= 9) return Integer.toString(x);
        return ("0x"+Integer.toHexString(x));
    }

    /**
     * Returns whatever the renderTable of the xdis field from XProto holds for the key Makekey
     * builds from 0 and i. Handling of a missing key is left to that map and to the caller.
     */
    protected Render RenderClass(int i) {
    	return xdis.renderTable.get(Xdis.Makekey(0,i));
    }
    
    // GLX enums are decoded by name, all other types are left to the base class
    @Override
    public String getVarData(Packet IN, varData tabl) throws PacketOverflowException {
        // Reads one CARD32 from the packet and names it with ENUM, so GLXENUM fields get GL names,
        // not GLX ones; a value of 0x0de1 prints as GL_TEXTURE_2D. Every other varData kind goes
        // to XProto. A PacketOverflowException from either path propagates to the caller.
        if (tabl == varData.GLXENUM) return ENUM(IN.CARD32());
        return super.getVarData(IN, tabl);
    }
    
    /**
     * These are compile-time constants, so GLXVALUE_ENUM can use them although they are declared
     * after it. Their values equal the GLX_ENUMhash keys registered as GLX_VISUAL_ID and
     * GLX_FBCONFIG_ID, so a lookup of either attribute still yields its name.
     */
    public static final int GLX_VISUAL_ID = 	0x800b;
    public static final int GLX_FBCONFIG_ID = 	0x8013;
}
