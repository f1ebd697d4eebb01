/*
 * Registers the GLX extension with an Xdis instance so that its errors, events and requests can be
 * named and decoded. Register takes a dummy major opcode and event and error bases from d, and
 * builds the Extension from them. It then creates one XError per error code and one stub per event
 * and request. Each constructor reads the statics Register has just set. The currentPackage in
 * force when a stub is created decides the package its handler class name is looked up in, so the
 * two decoder-backed requests must be created while it points at the GLX package.
 */
package com.hcl.xdis.GLX;

import com.hcl.xdis.Xdis.Extension;
import com.hcl.xdis.Xdis.XEventStub;
import com.hcl.xdis.Xdis.XReqStub;
import com.hcl.xdis.Xdis.Xdis;
import com.hcl.xdis.Xerrors.XError;

/**
 * Render and RenderLarge have their own decoders in this package. Every other GLX request, and
 * both events, are shown by name through the generic XProto.
 */
public class GLX extends XReqStub {
	/**
	 * Filled by Register; every constructor passes it as the major opcode, so it must be set
	 * before any request object is created.
	 */
	static int OPCODE;
	/**
	 * Base of the fourteen error codes; error n of the extension is ERBASE + n, e.g.
	 * GLXBadContextTag is ERBASE + 4.
	 */
	static int ERBASE;
	static final int ERCOUNT = 14;
	/**
	 * Base of the two event codes; PbufferClobber is EVBASE + 0 and BufferSwapComplete is EVBASE +
	 * 1.
	 */
	static int EVBASE;
	static final int EVCOUNT = 2;
	/**
	 * The Extension built by Register, handed to each error, event and request it registers.
	 */
	static Extension me;
	static Xdis x;

	/**
	 * The super call reads the statics x, OPCODE and me, and the class name is joined to the
	 * currentPackage of the moment.
	 */
	public GLX(String cls, String rn, int minor) {
		super(cls, x, rn, OPCODE, minor, me, false);
		// The minor number is also kept in intParm after the super call has received it.
		intParm = minor;
	}

	public GLX(String rn, int minor) {
		// The request name doubles as the handler class name, which is how glXRender and
		// glXRenderLarge reach their own decoders.
		this(rn, rn, minor);
	}

	/**
	 * Must run before any GLX constructor: until it runs, OPCODE is 0 and me is null, and those
	 * are the values the super call would read.
	 */
	public static void Register(Xdis d) {
		x = d;
		OPCODE = d.GetDummyOpcode();
		EVBASE = d.GetDummyEvents(EVCOUNT);
		ERBASE = d.GetDummyErrors(ERCOUNT);
		// The bases are fetched first because the Extension takes them as arguments, along with
		// the fixed counts.
		me = new Extension(d, "GLX", OPCODE, ERBASE, ERCOUNT, EVBASE, EVCOUNT);

		// Some errors pass a resource word such as "context" before me; GLXBadContextState, the
		// request errors and GLXBadProfileARB pass none.
		new XError(d, "GLXBadContext", ERBASE + 0, "context", me);
		new XError(d, "GLXBadContextState", ERBASE + 1, me);
		new XError(d, "GLXBadDrawable", ERBASE + 2, "drawable", me);
		new XError(d, "GLXBadPixmap", ERBASE + 3, "pixmap", me);
		new XError(d, "GLXBadContextTag", ERBASE + 4, "context tag", me);
		new XError(d, "GLXBadCurrentWindow", ERBASE + 5, "window", me);
		new XError(d, "GLXBadRenderRequest", ERBASE + 6, me);
		new XError(d, "GLXBadLargeRequest", ERBASE + 7, me);
		new XError(d, "GLXUnsupportedPrivateRequest", ERBASE + 8, me);
		new XError(d, "GLXBadFBConfig", ERBASE + 9, "fbconfig", me);
		new XError(d, "GLXBadPbuffer", ERBASE + 10, "pbuffer", me);
		new XError(d, "GLXBadCurrentDrawable", ERBASE + 11, "drawable", me);
		new XError(d, "GLXBadWindow", ERBASE + 12, "window", me);
		new XError(d, "GLXBadProfileARB", ERBASE + 13, me);

		// Requests with a decoder of their own.
		d.currentPackage = "com.hcl.xdis.GLX.";
		// Minors 1 and 2 resolve to classes in the GLX package, so they must be created before
		// currentPackage is switched below.
		new GLX("glXRender", 1);
		new GLX("glXRenderLarge", 2);

		// Events and the remaining requests use the generic XProto, so they decode by name.
		d.currentPackage = "com.hcl.xdis.Xdis.";
		// The class name is given explicitly, so both events go through XProto whatever
		// currentPackage holds.
		new XEventStub("XProto", d, "PbufferClobber", EVBASE + 0, me);
		new XEventStub("XProto", d, "BufferSwapComplete", EVBASE + 1, me);

		// Requests 3..35, then the GL single ops 101..166.
		new GLX("XProto", "glXCreateContext", 3);
		new GLX("XProto", "glXDestroyContext", 4);
		new GLX("XProto", "glXMakeCurrent", 5);
		new GLX("XProto", "glXIsDirect", 6);
		new GLX("XProto", "glXQueryVersion", 7);
		new GLX("XProto", "glXWaitGL", 8);
		new GLX("XProto", "glXWaitX", 9);
		new GLX("XProto", "glXCopyContext", 10);
		new GLX("XProto", "glXSwapBuffers", 11);
		new GLX("XProto", "glXUseXFont", 12);
		new GLX("XProto", "glXCreateGLXPixmap", 13);
		new GLX("XProto", "glXGetVisualConfigs", 14);
		new GLX("XProto", "glXDestroyGLXPixmap", 15);
		new GLX("XProto", "glXVendorPrivate", 16);
		new GLX("XProto", "glXVendorPrivateWithReply", 17);
		new GLX("XProto", "glXQueryExtensionsString", 18);
		new GLX("XProto", "glXQueryServerString", 19);
		new GLX("XProto", "glXClientInfo", 20);
		new GLX("XProto", "glXGetFBConfigs", 21);
		new GLX("XProto", "glXCreatePixmap", 22);
		new GLX("XProto", "glXDestroyPixmap", 23);
		new GLX("XProto", "glXCreateNewContext", 24);
		new GLX("XProto", "glXQueryContext", 25);
		new GLX("XProto", "glXMakeContextCurrent", 26);
		new GLX("XProto", "glXCreatePbuffer", 27);
		new GLX("XProto", "glXDestroyPbuffer", 28);
		new GLX("XProto", "glXGetDrawableAttributes", 29);
		new GLX("XProto", "glXChangeDrawableAttributes", 30);
		new GLX("XProto", "glXCreateWindow", 31);
		new GLX("XProto", "glXDeleteWindow", 32);
		new GLX("XProto", "glXSetClientInfoARB", 33);
		new GLX("XProto", "glXCreateContextAttribsARB", 34);
		new GLX("XProto", "glXSetClientInfo2ARB", 35);
		// The single ops run from 101 to 166, 66 entries in all, so minor 101 is glXNewList and
		// 166 is glXGetQueryObjectuivARB.
		new GLX("XProto", "glXNewList", 101);
		new GLX("XProto", "glXEndList", 102);
		new GLX("XProto", "glXDeleteLists", 103);
		new GLX("XProto", "glXGenLists", 104);
		new GLX("XProto", "glXFeedbackBuffer", 105);
		new GLX("XProto", "glXSelectBuffer", 106);
		new GLX("XProto", "glXRenderMode", 107);
		new GLX("XProto", "glXFinish", 108);
		new GLX("XProto", "glXPixelStoref", 109);
		new GLX("XProto", "glXPixelStorei", 110);
		new GLX("XProto", "glXReadPixels", 111);
		new GLX("XProto", "glXGetBooleanv", 112);
		new GLX("XProto", "glXGetClipPlane", 113);
		new GLX("XProto", "glXGetDoublev", 114);
		new GLX("XProto", "glXGetError", 115);
		new GLX("XProto", "glXGetFloatv", 116);
		new GLX("XProto", "glXGetIntegerv", 117);
		new GLX("XProto", "glXGetLightfv", 118);
		new GLX("XProto", "glXGetLightiv", 119);
		new GLX("XProto", "glXGetMapdv", 120);
		new GLX("XProto", "glXGetMapfv", 121);
		new GLX("XProto", "glXGetMapiv", 122);
		new GLX("XProto", "glXGetMaterialfv", 123);
		new GLX("XProto", "glXGetMaterialiv", 124);
		new GLX("XProto", "glXGetPixelMapfv", 125);
		new GLX("XProto", "glXGetPixelMapuiv", 126);
		new GLX("XProto", "glXGetPixelMapusv", 127);
		new GLX("XProto", "glXGetPolygonStipple", 128);
		new GLX("XProto", "glXGetString", 129);
		new GLX("XProto", "glXGetTexEnvfv", 130);
		new GLX("XProto", "glXGetTexEnviv", 131);
		new GLX("XProto", "glXGetTexGendv", 132);
		new GLX("XProto", "glXGetTexGenfv", 133);
		new GLX("XProto", "glXGetTexGeniv", 134);
		new GLX("XProto", "glXGetTexImage", 135);
		new GLX("XProto", "glXGetTexParameterfv", 136);
		new GLX("XProto", "glXGetTexParameteriv", 137);
		new GLX("XProto", "glXGetTexLevelParameterfv", 138);
		new GLX("XProto", "glXGetTexLevelParameteriv", 139);
		new GLX("XProto", "glXIsEnabled", 140);
		new GLX("XProto", "glXIsList", 141);
		new GLX("XProto", "glXFlush", 142);
		new GLX("XProto", "glXAreTexturesResident", 143);
		new GLX("XProto", "glXDeleteTextures", 144);
		new GLX("XProto", "glXGenTextures", 145);
		new GLX("XProto", "glXIsTexture", 146);
		new GLX("XProto", "glXGetColorTable", 147);
		new GLX("XProto", "glXGetColorTableParameterfv", 148);
		new GLX("XProto", "glXGetColorTableParameteriv", 149);
		new GLX("XProto", "glXGetConvolutionFilter", 150);
		new GLX("XProto", "glXGetConvolutionParameterfv", 151);
		new GLX("XProto", "glXGetConvolutionParameteriv", 152);
		new GLX("XProto", "glXGetSeparableFilter", 153);
		new GLX("XProto", "glXGetHistogram", 154);
		new GLX("XProto", "glXGetHistogramParameterfv", 155);
		new GLX("XProto", "glXGetHistogramParameteriv", 156);
		new GLX("XProto", "glXGetMinmax", 157);
		new GLX("XProto", "glXGetMinmaxParameterfv", 158);
		new GLX("XProto", "glXGetMinmaxParameteriv", 159);
		new GLX("XProto", "glXGetCompressedTexImageARB", 160);
		new GLX("XProto", "glXDeleteQueriesARB", 161);
		new GLX("XProto", "glXGenQueriesARB", 162);
		new GLX("XProto", "glXIsQueryARB", 163);
		new GLX("XProto", "glXGetQueryivARB", 164);
		new GLX("XProto", "glXGetQueryObjectivARB", 165);
		new GLX("XProto", "glXGetQueryObjectuivARB", 166);
	}
}
