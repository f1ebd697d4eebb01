/*
 * Fills an Xdis's renderTable with one decoder object per GLX render request. Each object is built
 * from x, the request name and a number, and the generic classes also get an element type, a count
 * or field labels. The objects are created and not kept, so they matter only through what their
 * constructors do with x, and the emptiness check in doInitRender relies on those constructors
 * adding entries. Requests that share a layout reuse a generic class; the rest get a class of
 * their own, and several of those take only x and set their own name and number.
 */
package com.hcl.xdis.GLXR;

import com.hcl.xdis.GLX.Render;
import com.hcl.xdis.Xdis.XProto;
import com.hcl.xdis.Xdis.Xdis;

// registers the GLX render requests, once

public final class InitRender
{
    /**
     * The early return depends on the constructors below putting entries into renderTable; if none
     * did, every call would build the whole set again.
     */
    public static void doInitRender(Xdis x)
    {
        // renderTable belongs to each Xdis, so each fills its own on first use.
        if (!x.renderTable.isEmpty())
            return;
        
    new E(x,"Accum",137,XProto.varData.FLOAT,"op","value");
    new E(x,"AlphaFunc",159,XProto.varData.FLOAT,"func","ref");
    // nitems entries pass a varData element type followed by one label per value; ClearColor, for
    // example, gives FLOAT and the four labels red, green, blue and alpha.
    new nitems(x,"Begin",4,XProto.varData.GLXENUM,"mode");        
    new nitems(x,"BlendFunc",160,XProto.varData.GLXENUM,"sfactor","dfactor");
    new nitems(x,"CallList",1,XProto.varData.CARD32,"list");
    // Clear, DepthMask, IndexMask, PushAttrib and StencilMask register their single value as HEX32
    // or HEX8, while ColorMask uses CARD8 for its four flags.
    new nitems(x,"Clear",127,XProto.varData.HEX32,"mask");
    new nitems(x,"ClearAccum",128,XProto.varData.FLOAT,"red","green","blue","alpha");
    new nitems(x,"ClearColor",130,XProto.varData.FLOAT,"red","green","blue","alpha");
    new nitems(x,"ClearDepth",132,XProto.varData.DOUBLE,"depth");
    new nitems(x,"ClearIndex",129,XProto.varData.FLOAT,"c");
    new nitems(x,"ClearStencil",131,XProto.varData.INT32,"s");
        
        // special render for ClipPlane
    new ClipPlane(x);
    
        // the Color requests are arrays with a fixed number of items
    new countedItems(x,"Color3bv",6,3,XProto.varData.INT8);
    // countedItems takes a fixed element count and then a type, and the letters before v in each
    // name match that type: b INT8, d DOUBLE, f FLOAT, i INT32, s INT16, ub CARD8, ui CARD32, us
    // CARD16; Color3fv thus gets 3 and FLOAT, and Color4ubv gets 4 and CARD8.
    new countedItems(x,"Color3dv",7,3,XProto.varData.DOUBLE);
    new countedItems(x,"Color3fv",8,3,XProto.varData.FLOAT);
    new countedItems(x,"Color3iv",9,3,XProto.varData.INT32);
    new countedItems(x,"Color3sv",10,3,XProto.varData.INT16);
    new countedItems(x,"Color3ubv",11,3,XProto.varData.CARD8);
    new countedItems(x,"Color3uiv",12,3,XProto.varData.CARD32);
    new countedItems(x,"Color3usv",13,3,XProto.varData.CARD16);
    new countedItems(x,"Color4bv",14,4,XProto.varData.INT8);
    new countedItems(x,"Color4dv",15,4,XProto.varData.DOUBLE);
    new countedItems(x,"Color4fv",16,4,XProto.varData.FLOAT);
    new countedItems(x,"Color4iv",17,4,XProto.varData.INT32);
    new countedItems(x,"Color4sv",18,4,XProto.varData.INT16);
    new countedItems(x,"Color4ubv",19,4,XProto.varData.CARD8);
    new countedItems(x,"Color4uiv",20,4,XProto.varData.CARD32);
    new countedItems(x,"Color4usv",21,4,XProto.varData.CARD16);
        
    new nitems(x,"ColorMask",134,XProto.varData.CARD8,"red","green","blue","Alpha");
    new nitems(x,"ColorMaterial",78,XProto.varData.GLXENUM,"face","mode");
    // CopyPixels passes one extra label, type, which Scissor and Viewport leave out although they
    // use the same class.
    new I32XYWH(x,"CopyPixels",172,"type");
    new nitems(x,"CullFace",79,XProto.varData.GLXENUM,"mode");
    new nitems(x,"DepthFunc",164,XProto.varData.GLXENUM,"func");
    new nitems(x,"DepthMask",135,XProto.varData.HEX8,"flag");
    new nitems(x,"DepthRange",174,XProto.varData.DOUBLE,"near","far");
    new nitems(x,"Disable",138,XProto.varData.GLXENUM,"cap");
    new nitems(x,"DrawBuffer",126,XProto.varData.GLXENUM,"mode");
    // EdgeFlagv and the Index vector forms are one-element vectors registered through nitems with
    // a label written as element 0, whereas EvalCoord1dv, the TexCoord1 forms and Indexubv use
    // countedItems with a count of 1.
    new nitems(x,"EdgeFlagv",22,XProto.varData.CARD8,"flag[0]");
    new nitems(x,"Enable",139,XProto.varData.GLXENUM,"cap");
    // Requests with no parameters use the base Render class with only a name and a number; End,
    // InitNames, LoadIdentity, the three Pop requests and PushMatrix do this.
    new Render(x,"End",23);
    new countedItems(x,"EvalCoord1dv",151,1,XProto.varData.DOUBLE);
    new countedItems(x,"EvalCoord1fv",152,1,XProto.varData.FLOAT);
    new countedItems(x,"EvalCoord2dv",153,2,XProto.varData.DOUBLE);
    new countedItems(x,"EvalCoord2fv",154,2,XProto.varData.FLOAT);
    new E(x,"EvalMesh1",155,XProto.varData.INT32,"mode","i1","i2");
    new E(x,"EvalMesh2",157,XProto.varData.INT32,"mode","i1","i2","j1","j2");
    new nitems(x,"EvalPoint1",156,XProto.varData.INT32,"i");
    new nitems(x,"EvalPoint2",158,XProto.varData.INT32,"i","j");
      
    // For Fog, LightModel, Light, TexEnv, TexGen and TexParameter, the scalar forms use EPP and
    // the fv and iv forms use erroneous; Material's vector forms use Materialfvi instead, and
    // PixelTransfer has only its two scalar forms.
    new EPP(x,"Fogf",80,XProto.varData.FLOAT);
    new erroneous(x,"Fogfv",81,XProto.varData.FLOAT);
    new EPP(x,"Fogi",82,XProto.varData.INT32);
    new erroneous(x,"Fogiv",83,XProto.varData.INT32);
    new nitems(x,"FrontFace",84,XProto.varData.GLXENUM,"mode");
    new nitems(x,"Frustum",175,XProto.varData.DOUBLE,"left","right","bottom","top","near","far");
    new nitems(x,"Hint",85,XProto.varData.GLXENUM,"target","mode");
    new nitems(x,"IndexMask",136,XProto.varData.HEX32,"mask");
    new nitems(x,"Indexdv",24,XProto.varData.DOUBLE,"c[0]");
    new nitems(x,"Indexfv",25,XProto.varData.FLOAT,"c[0]");
    new nitems(x,"Indexiv",26,XProto.varData.INT32,"c[0]");
    new nitems(x,"Indexsv",27,XProto.varData.INT16,"c[0]");
    new Render(x,"InitNames",121);

    new EPP(x,"LightModelf",90,XProto.varData.FLOAT);
    new erroneous(x,"LightModelfv",91,XProto.varData.FLOAT);
    new EPP(x,"LightModeli",92,XProto.varData.INT32);
    new erroneous(x,"LightModeliv",93,XProto.varData.INT32);
      
    // Lightf and Lighti pass a leading label, light, that Fogf and LightModelf do not; Materialf,
    // TexEnv, TexGen and TexParameter likewise add face, target or coord.
    new EPP(x,"Lightf",86,XProto.varData.FLOAT,"light");
    new erroneous(x,"Lightfv",87,XProto.varData.FLOAT);
    new EPP(x,"Lighti",88,XProto.varData.INT32,"light");
    new erroneous(x,"Lightiv",89,XProto.varData.INT32);
    
    // Takes only x, because LineStipple's constructor supplies both its name and 94.
    new LineStipple(x);
    new nitems(x,"LineWidth",95,XProto.varData.FLOAT,"width");
    new nitems(x,"ListBase",3,XProto.varData.CARD32,"base");
    new Render(x,"LoadIdentity",176);
    // Both matrix requests take 16 elements, and in each pair the f form has the lower number (177
    // and 180), so each name must stay with its own number.
    new countedItems(x,"LoadMatrixd",178,16,XProto.varData.DOUBLE);
    new countedItems(x,"LoadMatrixf",177,16,XProto.varData.FLOAT);
    new nitems(x,"LoadName",122,XProto.varData.CARD32,"name");
    new nitems(x,"LogicOp",161,XProto.varData.GLXENUM,"name");

        // implement the 4 MapGrid functions as instances of MapGrid
    new MapGrid(x,"MapGrid1d",147);
    // No element type or count is passed for the four MapGrid entries, so the name and a number
    // from 147 to 150 are all the class gets to tell the 1 and 2, d and f forms apart.
    new MapGrid(x,"MapGrid1f",148);
    new MapGrid(x,"MapGrid2d",149);
    new MapGrid(x,"MapGrid2f",150);
    
    new EPP(x,"Materialf",96,XProto.varData.FLOAT,"face");
    // One class serves both the float and the integer vector forms, again given only name and
    // number.
    new Materialfvi(x,"Materialfv",97);
    new EPP(x,"Materiali",98,XProto.varData.INT32,"face");
    new Materialfvi(x,"Materialiv",99);
    new nitems(x,"MatrixMode",179,XProto.varData.GLXENUM,"mode");
    
    new countedItems(x,"MultMatrixd",181,16,XProto.varData.DOUBLE);
    new countedItems(x,"MultMatrixf",180,16,XProto.varData.FLOAT);
      
    new countedItems(x,"Normal3bv",28,3,XProto.varData.INT8);
    new countedItems(x,"Normal3dv",29,3,XProto.varData.DOUBLE);
    new countedItems(x,"Normal3fv",30,3,XProto.varData.FLOAT);
    new countedItems(x,"Normal3iv",31,3,XProto.varData.INT32);
    new countedItems(x,"Normal3sv",32,3,XProto.varData.INT16);

    new nitems(x,"Ortho",182,XProto.varData.DOUBLE,"left","right","bottom","top","near","far");
      
    new nitems(x,"PassThrough",123,XProto.varData.FLOAT,"token");
    new EPP(x,"PixelTransferf",166,XProto.varData.FLOAT);
    new EPP(x,"PixelTransferi",167,XProto.varData.INT32);

    new nitems(x,"PixelZoom",165,XProto.varData.FLOAT,"xfactor","yfactor");
    new nitems(x,"PointSize",100,XProto.varData.FLOAT,"size");
    new nitems(x,"PolygonMode",101,XProto.varData.GLXENUM,"face","mode");
    new Render(x,"PopAttrib",141);
    new Render(x,"PopMatrix",183);
    new Render(x,"PopName",124);
    new nitems(x,"PushAttrib",142,XProto.varData.HEX32,"mask");
    new Render(x,"PushMatrix",184);
    new nitems(x,"PushName",125,XProto.varData.CARD32,"name");
    new countedItems(x,"RasterPos2dv",33,2,XProto.varData.DOUBLE);
    new countedItems(x,"RasterPos2fv",34,2,XProto.varData.FLOAT);
    new countedItems(x,"RasterPos2iv",35,2,XProto.varData.INT32);
    new countedItems(x,"RasterPos2sv",36,2,XProto.varData.INT16);
    new countedItems(x,"RasterPos3dv",37,3,XProto.varData.DOUBLE);
    new countedItems(x,"RasterPos3fv",38,3,XProto.varData.FLOAT);
    new countedItems(x,"RasterPos3iv",39,3,XProto.varData.INT32);
    new countedItems(x,"RasterPos3sv",40,3,XProto.varData.INT16);
    new countedItems(x,"RasterPos4dv",41,4,XProto.varData.DOUBLE);
    new countedItems(x,"RasterPos4fv",42,4,XProto.varData.FLOAT);
    new countedItems(x,"RasterPos4iv",43,4,XProto.varData.INT32);
    new countedItems(x,"RasterPos4sv",44,4,XProto.varData.INT16);
    new nitems(x,"ReadBuffer",171,XProto.varData.GLXENUM,"mode");
    new countedItems(x,"Rectdv",45,4,XProto.varData.DOUBLE);
    new countedItems(x,"Rectfv",46,4,XProto.varData.FLOAT);
    new countedItems(x,"Rectiv",47,4,XProto.varData.INT32);
    new countedItems(x,"Rectsv",48,4,XProto.varData.INT16);
    
        // implement Scaled, Scalef, Rotated, Rotatef and Translated using an
        // xyz class
    new xyz(x,"Rotated",185,XProto.varData.DOUBLE,true);
    // The final flag is true only for the two Rotate entries; the Scale entries pass false, and so
    // do the Translate entries registered further down.
    new xyz(x,"Rotatef",186,XProto.varData.FLOAT,true);
    new xyz(x,"Scaled",187,XProto.varData.DOUBLE,false);
    new xyz(x,"Scalef",188,XProto.varData.FLOAT,false);
        
    // Unlike CopyPixels, no extra label is given here or for Viewport.
    new I32XYWH(x,"Scissor",103);
    new nitems(x,"ShadeModel",104,XProto.varData.GLXENUM,"mode");
        
        // StencilFunc uses a special class
    new StencilFunc(x);
    // StencilMask uses the same HEX32 type as IndexMask, while StencilOp lists three GLXENUM
    // labels.
    new nitems(x,"StencilMask",133,XProto.varData.HEX32,"mask");
    new nitems(x,"StencilOp",163,XProto.varData.GLXENUM,"fail","zfail","zpass");

      
    // The TexCoord groups repeat the Color pattern: counts 1 to 4, each in d, f, i and s forms, on
    // numbers 49 to 64.
    new countedItems(x,"TexCoord1dv",49,1,XProto.varData.DOUBLE);
    new countedItems(x,"TexCoord1fv",50,1,XProto.varData.FLOAT);
    new countedItems(x,"TexCoord1iv",51,1,XProto.varData.INT32);
    new countedItems(x,"TexCoord1sv",52,1,XProto.varData.INT16);
    new countedItems(x,"TexCoord2dv",53,2,XProto.varData.DOUBLE);
    new countedItems(x,"TexCoord2fv",54,2,XProto.varData.FLOAT);
    new countedItems(x,"TexCoord2iv",55,2,XProto.varData.INT32);
    new countedItems(x,"TexCoord2sv",56,2,XProto.varData.INT16);
    new countedItems(x,"TexCoord3dv",57,3,XProto.varData.DOUBLE);
    new countedItems(x,"TexCoord3fv",58,3,XProto.varData.FLOAT);
    new countedItems(x,"TexCoord3iv",59,3,XProto.varData.INT32);
    new countedItems(x,"TexCoord3sv",60,3,XProto.varData.INT16);
    new countedItems(x,"TexCoord4dv",61,4,XProto.varData.DOUBLE);
    new countedItems(x,"TexCoord4fv",62,4,XProto.varData.FLOAT);
    new countedItems(x,"TexCoord4iv",63,4,XProto.varData.INT32);
    new countedItems(x,"TexCoord4sv",64,4,XProto.varData.INT16);
    
    new EPP(x,"TexEnvf",111,XProto.varData.FLOAT,"target");
    new erroneous(x,"TexEnvfv",112,XProto.varData.FLOAT);
    new EPP(x,"TexEnvi",113,XProto.varData.INT32,"target");
    new erroneous(x,"TexEnviv",114,XProto.varData.INT32);
    
        // implement TexGend as a special case
    new TexGend(x);
    // Of the TexGen scalar forms, only TexGend has its own class; TexGenf and TexGeni use EPP with
    // a coord label like the other scalar requests.
    new erroneous(x,"TexGendv",116,XProto.varData.DOUBLE);
    new EPP(x,"TexGenf",117,XProto.varData.FLOAT,"coord");
    new erroneous(x,"TexGenfv",118,XProto.varData.FLOAT);
    new EPP(x,"TexGeni",119,XProto.varData.INT32,"coord");
    new erroneous(x,"TexGeniv",120,XProto.varData.INT32);
        
    new EPP(x,"TexParameterf",105,XProto.varData.FLOAT,"target");
    new erroneous(x,"TexParameterfv",106,XProto.varData.FLOAT);
    new EPP(x,"TexParameteri",107,XProto.varData.INT32,"target");
    new erroneous(x,"TexParameteriv",108,XProto.varData.INT32);
    
    new xyz(x,"Translated",189,XProto.varData.DOUBLE,false);
    new xyz(x,"Translatef",190,XProto.varData.FLOAT,false);

    new countedItems(x,"Vertex2dv",65,2,XProto.varData.DOUBLE);
    new countedItems(x,"Vertex2fv",66,2,XProto.varData.FLOAT);
    new countedItems(x,"Vertex2iv",67,2,XProto.varData.INT32);
    new countedItems(x,"Vertex2sv",68,2,XProto.varData.INT16);
    new countedItems(x,"Vertex3dv",69,3,XProto.varData.DOUBLE);
    new countedItems(x,"Vertex3fv",70,3,XProto.varData.FLOAT);
    new countedItems(x,"Vertex3iv",71,3,XProto.varData.INT32);
    new countedItems(x,"Vertex3sv",72,3,XProto.varData.INT16);
    new countedItems(x,"Vertex4dv",73,4,XProto.varData.DOUBLE);
    new countedItems(x,"Vertex4fv",74,4,XProto.varData.FLOAT);
    new countedItems(x,"Vertex4iv",75,4,XProto.varData.INT32);
    new countedItems(x,"Vertex4sv",76,4,XProto.varData.INT16);

    new I32XYWH(x,"Viewport",191);

    // CallLists takes only x, unlike the single CallList entry, which is registered through nitems
    // with one CARD32 label.
    new CallLists(x);
    
    // The three PixelMap forms share one class and differ only in name, number and element type.
    new PixelMap(x,"PixelMapfv",168,XProto.varData.FLOAT);
    new PixelMap(x,"PixelMapuiv",169,XProto.varData.INT32);
    new PixelMap(x,"PixelMapusv",170,XProto.varData.INT16);

        // implement Map12 using a Map12 class
    new Map12(x,"Map1d",143);
    // Like MapGrid, Map12 gets only name and number, here 143 to 146.
    new Map12(x,"Map1f",144);
    new Map12(x,"Map2d",145);
    new Map12(x,"Map2f",146);

        // Bitmap, DrawPixels, PolygonStipple and the TexImage requests
        // use the Lbyte class
    new Lbyte(x,"Bitmap",5);
	// Lbyte's decoder switches on exactly 5, 102, 109, 110 and 173. Under any other number it
	// reads no header, so minor 0 dumps the whole body and minor 1 prints nothing.
	new Lbyte(x,"DrawPixels",173);
    new Lbyte(x,"PolygonStipple",102);
    new Lbyte(x,"TexImage1D",109);
    new Lbyte(x,"TexImage2D",110);
     
    new E(x,"BindTexture",4117,XProto.varData.CARD32,"target","texture");
    // The four CopyTexImage entries, numbered 4119 to 4122, are told apart by name and number
    // alone.
    new CopyTexImage(x,"CopyTexImage1D",4119);
    new CopyTexImage(x,"CopyTexImage2D",4120);
    new CopyTexImage(x,"CopyTexSubImage1D",4121);
    new CopyTexImage(x,"CopyTexSubImage2D",4122);
    // Indexubv uses countedItems with a count of 1, where the other Index forms go through nitems.
    new countedItems(x,"Indexubv",194,1,XProto.varData.CARD8);
    new nitems(x,"PolygonOffset",192,XProto.varData.FLOAT,"factor","units");

    // DrawArrays and PrioritizeTextures take only x, as ClipPlane, LineStipple, StencilFunc,
    // TexGend and CallLists do, so their names and numbers are set inside their own classes.
    new DrawArrays(x);
    new PrioritizeTextures(x);

    new TexSubImage(x,"TexSubImage1D",4099);
	new TexSubImage(x,"TexSubImage2D",4100);

	new E(x,"CopyColorSubTable",196,XProto.varData.INT32,"target","start","x","y","width");

    // Passes no varData type, only a single label; BlendEquation below is registered the same way.
    new E(x,"ActiveTextureARB",197,"texture");

	// The MultiTexCoord vector forms are the target enum and the coordinates, unlike TexCoord,
	// which uses countedItems with a fixed count.
	new E(x,"MultiTexCoord1dv",198,XProto.varData.DOUBLE,"target","s");
    new E(x,"MultiTexCoord1fv",199,XProto.varData.FLOAT,"target","s");
    new E(x,"MultiTexCoord1iv",200,XProto.varData.INT32,"target","s");
    new E(x,"MultiTexCoord1sv",201,XProto.varData.INT16,"target","s");
    new E(x,"MultiTexCoord2dv",202,XProto.varData.DOUBLE,"target","s","t");
    new E(x,"MultiTexCoord2fv",203,XProto.varData.FLOAT,"target","s","t");
    new E(x,"MultiTexCoord2iv",204,XProto.varData.INT32,"target","s","t");
    new E(x,"MultiTexCoord2sv",205,XProto.varData.INT16,"target","s","t");
    new E(x,"MultiTexCoord3dv",206,XProto.varData.DOUBLE,"target","s","t","r");
    new E(x,"MultiTexCoord3fv",207,XProto.varData.FLOAT,"target","s","t","r");
    new E(x,"MultiTexCoord3iv",208,XProto.varData.INT32,"target","s","t","r");
    new E(x,"MultiTexCoord3sv",209,XProto.varData.INT16,"target","s","t","r");
    // The 4-component forms carry five labels, target then s, t, r and q.
    new E(x,"MultiTexCoord4dv",210,XProto.varData.DOUBLE,"target","s","t","r","q");
    new E(x,"MultiTexCoord4fv",211,XProto.varData.FLOAT,"target","s","t","r","q");
    new E(x,"MultiTexCoord4iv",212,XProto.varData.INT32,"target","s","t","r","q");
    new E(x,"MultiTexCoord4sv",213,XProto.varData.INT16,"target","s","t","r","q");

    new E(x,"BlendEquation",4097,"mode");

    }
}
